/*
 * Maps the id of a clicked NewModeActivity view to the activity method for it. The unbinder
 * registers this one instance on all seven views.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.mode.NewModeActivity;

/**
 * Sends each bound click of NewModeActivity to its @OnClick method; the debounce drops a fast
 * double tap.
 */
class NewModeClickListener extends DebouncingOnClickListener {
  private final NewModeActivity activity;

  NewModeClickListener(NewModeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // An id with no branch below is ignored, so adding a view to the unbinder's CLICK_IDS also
    // needs a branch here.
    int id = view.getId();
    if (id == R.id.reset_name) {
      activity.resetName();
    } else if (id == R.id.wifi_status) {
      activity.wifiStatus();
    } else if (id == R.id.vibrate_status) {
      activity.vibrateStatus();
    } else if (id == R.id.sync_status) {
      activity.syncStatus();
    } else if (id == R.id.button_save) {
      activity.saveMode();
    } else if (id == R.id.edit_brightness_layout) {
      activity.changeScreenBrightness();
    } else if (id == R.id.edit_screen_timeout_layout) {
      activity.changeScreenTimeout();
    }
  }
}

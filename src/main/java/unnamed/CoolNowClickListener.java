package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixredor.powerbattery.batterysaver.cooler.ProcessActivity;

/**
 * Calls coolDown for a btn_cool_now click; the debounce drops a fast double tap.
 */
class CoolNowClickListener extends DebouncingOnClickListener {
  private final ProcessActivity activity;

  CoolNowClickListener(ProcessActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.coolDown();
  }
}

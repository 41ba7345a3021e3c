/*
 * Binds seven NewModeActivity fields on construction. It routes seven views' clicks through one
 * shared NewModeClickListener, which picks the action by view id. unbind nulls the fields,
 * detaches that listener from each kept view and marks the object spent, so a second unbind
 * throws.
 */
package unnamed;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.mode.NewModeActivity;

/**
 * Binds NewModeActivity's fields and wires its seven click targets to one listener; unbind undoes
 * both.
 */
public class NewModeActivityUnbinder<T extends NewModeActivity> implements Unbinder {
  /**
   * The order only decides the slot in clickViews. Each entry also needs a matching branch in
   * NewModeClickListener, or its clicks do nothing.
   */
  private static final int[] CLICK_IDS = {R.id.reset_name, R.id.wifi_status, R.id.vibrate_status,
      R.id.sync_status, R.id.button_save, R.id.edit_brightness_layout, R.id.edit_screen_timeout_layout};

  protected T target;

  // Kept so unbind can detach their listener.
  private final View[] clickViews = new View[CLICK_IDS.length];

  public NewModeActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.nameEdit = finder.findRequiredViewAsType(source, R.id.nameedit, "field 'nameEdit'", EditText.class);
    target.textScreenValue = finder.findRequiredViewAsType(source, R.id.screen_value, "field 'textScreenValue'", TextView.class);
    target.textScreenTimeoutValue = finder.findRequiredViewAsType(source, R.id.screen_timeout_value, "field 'textScreenTimeoutValue'", TextView.class);
    target.mCBVibrate = finder.findRequiredViewAsType(source, R.id.cb_vibrate, "field 'mCBVibrate'", AppCompatCheckBox.class);
    target.mCBSync = finder.findRequiredViewAsType(source, R.id.cb_sync, "field 'mCBSync'", AppCompatCheckBox.class);
    target.mCBWifi = finder.findRequiredViewAsType(source, R.id.cb_wifi, "field 'mCBWifi'", AppCompatCheckBox.class);
    // One listener serves all seven views and tells them apart by id.
    NewModeClickListener listener = new NewModeClickListener(target);
    for (int i = 0; i < CLICK_IDS.length; i++) {
      // Fails with this description if the layout lacks the id, so every listed id must exist in
      // NewModeActivity's layout.
      clickViews[i] = finder.findRequiredView(source, CLICK_IDS[i], "a clicked view");
      clickViews[i].setOnClickListener(listener);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.nameEdit = null;
    target.textScreenValue = null;
    target.textScreenTimeoutValue = null;
    target.mCBVibrate = null;
    target.mCBSync = null;
    target.mCBWifi = null;
    // Indexes match CLICK_IDS. Each view loses the listener before its slot is cleared.
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }

    this.target = null;
  }
}

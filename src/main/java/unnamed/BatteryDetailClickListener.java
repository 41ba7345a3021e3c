/*
 * Forwards a debounced tap on the settings battery detail row to the activity's batteryDetail
 * method; SettingActivityBinding attaches this listener in its constructor and removes it in
 * unbind.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixredor.powerbattery.batterysaver.activity.SettingActivity;

class BatteryDetailClickListener extends DebouncingOnClickListener {
  final SettingActivityBinding binding;
  final SettingActivity activity;

  BatteryDetailClickListener(SettingActivityBinding binding, SettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.batteryDetail();
  }
}

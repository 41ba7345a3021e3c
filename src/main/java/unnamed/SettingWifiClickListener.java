/*
 * Forwards a debounced tap on the settings Wi-Fi row to the activity's settingWifi method;
 * SettingActivityBinding attaches this listener and removes it in unbind.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixredor.powerbattery.batterysaver.activity.SettingActivity;

class SettingWifiClickListener extends DebouncingOnClickListener {
  final SettingActivityBinding binding;
  final SettingActivity activity;

  SettingWifiClickListener(SettingActivityBinding binding, SettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.settingWifi();
  }
}

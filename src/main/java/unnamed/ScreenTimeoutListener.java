/*
 * Applies the screen-off timeout picked in the dialog, in milliseconds, by passing it with the
 * main activity to DeviceSettingsUtils.setScreenOffTimeout.
 */
package unnamed;

import com.ixredor.powerbattery.batterysaver.activity.MainActivity;

public class ScreenTimeoutListener implements TimeoutCallback{

    final MainActivity activity;

    public ScreenTimeoutListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeoutSelected(int timeout) {
        DeviceSettingsUtils.setScreenOffTimeout(activity, timeout);
    }

}

package unnamed;

import com.ixredor.powerbattery.batterysaver.mode.NewModeActivity;

/**
 * Answer of TimeoutSelectDialog in NewModeActivity: keeps the picked timeout (ms) for the save
 * and shows it.
 */
public class TimeoutChangeCallback implements TimeoutCallback {
    final NewModeActivity activity;

    public TimeoutChangeCallback(NewModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeoutSelected(int timeout) {
        NewModeActivity.setTimeoutValue(activity, timeout);
        activity.textScreenTimeoutValue.setText(DeviceSettingsUtils.getScreenTimeoutLabel(activity, timeout));
    }
}

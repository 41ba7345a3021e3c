package unnamed;

import com.ixredor.powerbattery.batterysaver.mode.NewModeActivity;

/**
 * Answer of LightnessDialog in NewModeActivity: keeps the picked brightness for the save and
 * shows it.
 */
public class BrightnessChangeCallback implements LightnessCallback {
    final NewModeActivity activity;

    public BrightnessChangeCallback(NewModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueSelected(int value) {
        activity.tracker.trackEvent("NEWMODE_CLICK_SCREEN_BRIGHTNESS");
        NewModeActivity.setBrightnessValue(activity, value);
        activity.textScreenValue.setText(DeviceSettingsUtils.formatPercentage(value));
    }
}

/*
 * Applies a brightness picked in the UI. The choice is logged, stored on the activity, then read
 * back from the activity and written to the device setting.
 */
package unnamed;

import com.ixredor.powerbattery.batterysaver.activity.MainActivity;

public class MainBrightnessCallback implements LightnessCallback {

    final MainActivity activity;

    public MainBrightnessCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueSelected(int value) {
        activity.tracker.logEvent("NEWMODE_CLICK_SCREEN_BRIGHTNESS");
        MainActivity.setLightness(activity, value);
        DeviceSettingsUtils.setBrightnessLevel(activity, MainActivity.getLightness(activity));
    }
}

package unnamed;

import com.ixredor.powerbattery.batterysaver.activity.MainActivity;

public class ScreenBrightnessListener implements BrightnessCallback{

    final MainActivity activity;

    public ScreenBrightnessListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBrightnessChanged(int timeout) {
        // The picked value is applied to the screen-off timeout, not to brightness.
        DeviceSettingsUtils.setScreenOffTimeout(activity, timeout);
    }

}

package unnamed;

import android.content.Context;

import com.ixredor.powerbattery.batterysaver.activity.MainActivity;

public class ScreenBrightnessListener implements BrightnessCallback{

    final MainActivity activity;

    public ScreenBrightnessListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBrightnessChanged(int progress) {
        // The progress value is applied to the screen-off timeout, not to brightness.
        DeviceSettingsUtils.setScreenOffTimeout((Context) activity, progress);
    }

}

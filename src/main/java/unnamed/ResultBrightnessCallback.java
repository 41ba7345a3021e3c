/*
 * When a brightness is chosen in the dialog, stores it on the result view and writes the stored
 * value to the system setting, where anything outside 0–255 is ignored.
 */
package unnamed;

import com.ixredor.powerbattery.batterysaver.view.ResultView;

class ResultBrightnessCallback implements LightnessCallback {
    final ResultBrightnessClickListener listener;

    ResultBrightnessCallback(ResultBrightnessClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onValueSelected(int value) {
        ResultView.setBrightness(this.listener.view, value);
        DeviceSettingsUtils.setBrightnessLevel(this.listener.view.getContext(),
                ResultView.getBrightness(this.listener.view));
    }
}

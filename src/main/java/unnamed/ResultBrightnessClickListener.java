/*
 * On click, refreshes the result view's stored brightness from the current system level so the
 * dialog opens at that value, then shows the lightness dialog wired to a callback that applies the
 * choice.
 */
package unnamed;

import android.view.View;

import com.ixredor.powerbattery.batterysaver.view.ResultView;

public class ResultBrightnessClickListener implements View.OnClickListener {
    final ResultView view;

    public ResultBrightnessClickListener(ResultView view) {
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        ResultView.setBrightness(this.view, DeviceSettingsUtils.getScreenBrightness(this.view.getContext()));

        new LightnessDialog(this.view.getContext(), ResultView.getBrightness(this.view), new ResultBrightnessCallback(this)).show(true);
    }
}

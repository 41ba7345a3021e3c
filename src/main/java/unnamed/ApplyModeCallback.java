package unnamed;

import android.widget.Toast;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.mode.ModeActivity;
import com.ixredor.powerbattery.batterysaver.mode.ModeModel;

/**
 * After ModeApplyDialog applied a mode: marks it selected and reloads the list so the check moves.
 */
public class ApplyModeCallback implements ModeCallback {
    final ModeActivity activity;
    final ModeModel mode;

    public ApplyModeCallback(ModeActivity activity, ModeModel mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onSuccess(ModeModel applied) {
        AppPreferences.getInstance(activity).setModeSelected(mode.getModeId());
        // The window keeps the brightness set in onResume unless told the new one.
        DeviceSettingsUtils.setScreenBrightness(activity, mode.getBrightness());
        ModeActivity.callLoadModes(activity);
    }

    @Override
    public void onError(ModeModel failed, Throwable th) {
        Toast.makeText(activity, R.string.mode_apply_error, Toast.LENGTH_SHORT).show();
    }
}

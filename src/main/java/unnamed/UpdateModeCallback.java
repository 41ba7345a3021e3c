package unnamed;

import android.widget.Toast;

import com.ixredor.powerbattery.batterysaver.mode.ModeModel;
import com.ixredor.powerbattery.batterysaver.mode.NewModeActivity;

/**
 * Answer of ModeDatabaseHelper.updateMode: as for "My mode", an edited mode that is the selected
 * one is applied again, then the screen closes.
 */
public class UpdateModeCallback implements ModeCallback {
    final NewModeActivity activity;

    public UpdateModeCallback(NewModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ModeModel mode) {
        NewModeActivity.callRefreshSelectedMode(activity, mode);
        activity.finish();
    }

    @Override
    public void onError(ModeModel mode, Throwable th) {
        Toast.makeText(activity, th.getMessage(), Toast.LENGTH_SHORT).show();
    }
}

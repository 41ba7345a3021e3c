package unnamed;

import android.widget.Toast;

import com.ixredor.powerbattery.batterysaver.mode.ModeModel;
import com.ixredor.powerbattery.batterysaver.mode.NewModeActivity;

/**
 * Answer of ModeDatabaseHelper.addMode: the screen closes once the row is in; a failure is told.
 */
public class AddModeCallback implements ModeCallback {
    final NewModeActivity activity;

    public AddModeCallback(NewModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ModeModel mode) {
        activity.finish();
    }

    @Override
    public void onError(ModeModel mode, Throwable th) {
        Toast.makeText(activity, th.getMessage(), Toast.LENGTH_SHORT).show();
    }
}

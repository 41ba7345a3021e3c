package unnamed;

import android.widget.Toast;

import com.ixredor.powerbattery.batterysaver.mode.ModeModel;
import com.ixredor.powerbattery.batterysaver.mode.NewModeActivity;

/**
 * Answer of ModeDatabaseHelper.deleteMode: the screen closes once the row is gone.
 */
public class DeleteModeCallback implements ModeCallback {
    final NewModeActivity activity;

    public DeleteModeCallback(NewModeActivity activity) {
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

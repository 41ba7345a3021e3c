package unnamed;

import com.ixredor.powerbattery.batterysaver.mode.NewModeActivity;

/**
 * Answer of ModeDatabaseHelper.deleteMode: as after an add, the screen closes once the row is gone
 * and an error is shown as a toast.
 */
public class DeleteModeCallback extends AddModeCallback {

    public DeleteModeCallback(NewModeActivity activity) {
        super(activity);
    }
}

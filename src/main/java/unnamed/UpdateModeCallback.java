package unnamed;

import com.ixredor.powerbattery.batterysaver.mode.ModeModel;
import com.ixredor.powerbattery.batterysaver.mode.NewModeActivity;

/**
 * Answer of ModeDatabaseHelper.updateMode: as for "My mode", an edited mode that is the selected
 * one is applied again, then the screen closes as after an add.
 */
public class UpdateModeCallback extends AddModeCallback {

    public UpdateModeCallback(NewModeActivity activity) {
        super(activity);
    }

    @Override
    public void onSuccess(ModeModel mode) {
        NewModeActivity.callRefreshSelectedMode(activity, mode);
        super.onSuccess(mode);
    }
}

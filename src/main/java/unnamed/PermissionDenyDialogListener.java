/*
 * Handles a refusal in the permission dialog. It logs the event, dismisses the dialog and then
 * finishes MainActivity, so the app closes rather than running without the permission.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ixredor.powerbattery.batterysaver.activity.MainActivity;

public class PermissionDenyDialogListener implements View.OnClickListener {

    final MainActivity activity;
    final AlertDialog dialog;

    public PermissionDenyDialogListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.activity.tracker.logEvent("USER_DENY_PERMISSION");
        // The dialog is dismissed before finishing so it is not left showing over a finishing
        // activity.
        this.dialog.dismiss();
        this.activity.finish();
    }
}

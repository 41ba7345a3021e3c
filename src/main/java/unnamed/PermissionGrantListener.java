/*
 * Records in app preferences that writing external storage is allowed, then dismisses the dialog.
 * It makes no permission request itself and leaves the activity open.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ixredor.powerbattery.batterysaver.activity.MainActivity;

public class PermissionGrantListener implements View.OnClickListener {

    final MainActivity activity;
    final AlertDialog dialog;

    public PermissionGrantListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AppPreferences.getInstance(activity).setAllowWriteExternal(true);
        dialog.dismiss();
    }
}

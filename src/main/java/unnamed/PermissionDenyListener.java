/*
 * Logs the refusal of the permission and finishes MainActivity. Unlike the dialog variant, it has
 * no dialog to dismiss.
 */
package unnamed;

import android.view.View;

import com.ixredor.powerbattery.batterysaver.activity.MainActivity;

public class PermissionDenyListener implements View.OnClickListener {

    final MainActivity activity;

    public PermissionDenyListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.tracker.logEvent("USER_DENY_PERMISSION");
        activity.finish();
    }
}

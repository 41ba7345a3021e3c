package unnamed;

import android.view.View;

import com.ixredor.powerbattery.batterysaver.activity.MainActivity;

public class PermissionAllowListener implements View.OnClickListener {

    final MainActivity activity;

    public PermissionAllowListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The permission flag is saved before the storage permission is requested.
        AppPreferences.getInstance(activity).setAllowWriteExternal(true);
        AppInstallHelper.requestStoragePermission(activity);
    }
}

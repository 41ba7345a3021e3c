package unnamed;

import android.content.Context;

/**
 * Which app installed this one (normally the store), so the killers leave it alone.
 */
public class AppPackageUtils {

    // Never null or empty, since callers test process names with contains(): when the installer
    // is unknown (sideloaded), this app's own package stands in, which they already spare.
    public static String getInstallerPackage(Context context) {
        String installer = null;
        try {
            installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return installer == null || installer.isEmpty() ? context.getPackageName() : installer;
    }
}

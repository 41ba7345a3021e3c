/*
 * Reports whether a package is installed by asking the PackageManager for its info. Any exception,
 * not only the not-found one, is read as not installed.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageChecker {

    public static boolean isPackageInstalled(Context context, String pkg) {
        boolean installed;
        try {
            context.getPackageManager().getPackageInfo(pkg, PackageManager.GET_META_DATA);
            installed = true;
        } catch (Exception e) {
            installed = false;
        }

        return installed;
    }
}

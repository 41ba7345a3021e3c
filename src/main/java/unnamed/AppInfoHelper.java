/*
 * Gives shared static access to the application's PackageManager for app icons, plus a package
 * block list kept in one static list. getBlackList rebuilds that list from a string array resource
 * plus this app's own package. addToBlackList appends to the same list, so its additions last only
 * until the next getBlackList call.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.ixredor.powerbattery.batterysaver.BatteryApplication;
import com.ixredor.powerbattery.batterysaver.R;

import java.util.ArrayList;
import java.util.List;

public final class AppInfoHelper {
    /**
     * This field is read during class initialization, so BatteryApplication.instance must be set
     * before any member here is first used.
     */
    private static final Context appContext = BatteryApplication.instance;
    public static final PackageManager packageManager = appContext.getPackageManager();
    public static List<String> blackList = new ArrayList<>();

    public static Drawable getDefaultAppIcon() {
        return ContextCompat.getDrawable(appContext, android.R.drawable.sym_def_app_icon);
    }

    public static Drawable getAppIcon(String packageName){
        Drawable drawable = null;
        try {
            drawable = packageManager.getApplicationIcon(packageName);
        }catch (PackageManager.NameNotFoundException e){
            // A package that is not found gets the system default app icon instead of null.
            drawable = getDefaultAppIcon();
        }
        return drawable;
    }

    public static List<String> getBlackList() {
        // Clearing first keeps repeated calls from duplicating entries. The returned list is the
        // shared field itself.
        blackList.clear();
        for (String black : appContext.getResources().getStringArray(R.array.black_package)) {
            blackList.add(black);
        }
        blackList.add(appContext.getPackageName());
        return blackList;
    }

    public static void addToBlackList(String pkg) {
        // Duplicates are skipped, so repeated adds of one package leave a single entry.
        if (!blackList.contains(pkg)) {
            blackList.add(pkg);
        }
    }
}

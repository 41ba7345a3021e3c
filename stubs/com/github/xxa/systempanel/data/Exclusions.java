// Replacement for systempanel's Exclusions (com.github.xxa.systempanel, not served): the rule for
// processes that must never be stopped, namely this app itself, system apps, and processes that
// belong to no installed package (native daemons).
package com.github.xxa.systempanel.data;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class Exclusions {
    private Exclusions() {
    }

    public static boolean isExcluded(Context context, String processName) {
        String packageName = packageOf(processName);
        return packageName.equals(context.getPackageName()) || isSystemProcess(context, processName);
    }

    static boolean isSystemProcess(Context context, String processName) {
        String packageName = packageOf(processName);
        if (packageName.isEmpty()) {
            return true;
        }
        try {
            return isSystem(context.getPackageManager().getApplicationInfo(packageName, 0));
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }

    static boolean isSystem(ApplicationInfo info) {
        return info != null
                && (info.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0;
    }

    /** A process such as "com.example:remote" belongs to the package before the colon. */
    static String packageOf(String processName) {
        if (processName == null) {
            return "";
        }
        int colon = processName.indexOf(':');
        return colon < 0 ? processName : processName.substring(0, colon);
    }
}

// Replacement for systempanel's PackageHome (com.github.xxa.systempanel, not served): the
// installed packages, read from PackageManager and keyed by package name.
package com.github.xxa.systempanel.data;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.HashMap;
import java.util.Map;

public final class PackageHome {
    private PackageHome() {
    }

    /** includeSystem false leaves out the packages flagged as system apps. */
    public static Map<String, PackageInfo> getInstalledPackages(Context context, boolean includeSystem) {
        Map<String, PackageInfo> packages = new HashMap<>();
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            if (includeSystem || !Exclusions.isSystem(info.applicationInfo)) {
                packages.put(info.packageName, info);
            }
        }
        return packages;
    }
}

/*
 * Collects, on an AsyncTask worker thread, the package names of running processes that may be
 * cleaned, and delivers the list to an AppListListener on the main thread. doInBackground
 * delegates to collectKillableApps and onPostExecute to notifyResult, so the callback receives the
 * list only after the scan finishes.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.github.xxa.systempanel.data.PackageHome;
import com.github.xxa.systempanel.device.ProcessState;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProcessScanTask extends AsyncTask<Void, Void, ArrayList<String>> {
    private AppListListener callback;
    private Context context;

    public ProcessScanTask(Context context, AppListListener callback) {
        this.context = context;
        this.callback = callback;
    }

    protected ArrayList<String> collectKillableApps(Void... params) {
        ArrayList<String> appList = new ArrayList<>();

        try {
            final List<String> whitelist = AppWhitelistProvider.getInstance(context).getWhitelist();
            // Registers this app in AppInfoHelper's blacklist, which the filter below also checks.
            AppInfoHelper.addToBlackList(context.getPackageName());

            String defaultLauncher = DeviceSettingsUtils.getDefaultHomePackage(context);
            Map<String, PackageInfo> packages = PackageHome.getInstalledPackages(context, true);
            for (ProcessState proc : ProcessState.all()) {
                try {
                    // A process whose command line matches no installed package name is skipped.
                    PackageInfo info = packages.get(proc.getCommandLine());
                    if (info == null) {
                        continue;
                    }
                    String packageName = info.packageName;

                    try {
                        // A package is kept only if it is non-empty, has no com.google or
                        // com.android prefix, and is not this app, whitelisted, the default
                        // launcher, blacklisted or a system app. No duplicate check is made.
                        if (!TextUtils.isEmpty(packageName)
                                && !packageName.startsWith("com.google")
                                && !packageName.startsWith("com.android")
                                && !packageName.equals(context.getPackageName())
                                && !whitelist.contains(packageName)
                                && !TextUtils.equals(defaultLauncher, packageName)
                                && !AppInfoHelper.getBlackList().contains(packageName)
                                && !DeviceSettingsUtils.isSystemApp(context, packageName)) {
                            appList.add(packageName);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appList;
    }

    protected void notifyResult(ArrayList<String> appList) {
        if (callback != null) {
            callback.onListReady(appList);
        }
    }

    @Override
    protected ArrayList<String> doInBackground(Void... params) {
        return collectKillableApps(params);
    }

    @Override
    protected void onPostExecute(ArrayList<String> apps) {
        notifyResult(apps);
    }
}

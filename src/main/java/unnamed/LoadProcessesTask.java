package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Debug;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Finds the running apps the user may force-stop (installed, not system apps, not this app) and
 * the memory each holds, off the main thread.
 */
public class LoadProcessesTask extends AsyncTask<Void, Void, Set<ProcessInfo>> {
    private final Context context;
    private final ProcessLoadCallback callback;
    private final ProcessSelectionListener selectionListener;

    public LoadProcessesTask(Context context, ProcessLoadCallback callback,
                             ProcessSelectionListener selectionListener) {
        this.context = context.getApplicationContext();
        this.callback = callback;
        this.selectionListener = selectionListener;
    }

    @Override
    protected void onPreExecute() {
        callback.showProgress();
    }

    @Override
    protected Set<ProcessInfo> doInBackground(Void... params) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        PackageManager pm = context.getPackageManager();
        Map<String, ProcessInfo> apps = new HashMap<>();
        List<Integer> pids = new ArrayList<>();
        List<ProcessInfo> owners = new ArrayList<>();

        List<ActivityManager.RunningAppProcessInfo> running = am.getRunningAppProcesses();
        if (running != null) {
            for (ActivityManager.RunningAppProcessInfo process : running) {
                for (String pkg : process.pkgList) {
                    ProcessInfo info = apps.get(pkg);
                    if (info == null && !pkg.equals(context.getPackageName())) {
                        try {
                            ApplicationInfo app = pm.getApplicationInfo(pkg, 0);
                            if ((app.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                                info = new ProcessInfo(pkg, pm.getApplicationLabel(app).toString(),
                                        pm.getApplicationIcon(app));
                                apps.put(pkg, info);
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            // Not an installed app: nothing to force-stop.
                        }
                    }
                    if (info != null) {
                        // A process's memory counts once, for the first listed app it serves.
                        pids.add(process.pid);
                        owners.add(info);
                        break;
                    }
                }
            }
        }

        int[] pidArray = new int[pids.size()];
        for (int i = 0; i < pidArray.length; i++) {
            pidArray[i] = pids.get(i);
        }
        // Figures the platform withholds come back as zeros, or as no array at all.
        Debug.MemoryInfo[] memory = am.getProcessMemoryInfo(pidArray);
        for (int i = 0; memory != null && i < memory.length; i++) {
            // Total PSS is in kilobytes.
            owners.get(i).addSize(memory[i].getTotalPss() * 1024L);
        }
        return new HashSet<>(apps.values());
    }

    @Override
    protected void onPostExecute(Set<ProcessInfo> processes) {
        callback.onProcessesLoaded(processes);
        // A fresh list starts with nothing chosen.
        selectionListener.onSelectionChanged();
    }
}

package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The scans, kills and lists under test read installed packages and running processes from the
 * test's application; these put them there, as a phone would have them.
 */
public final class RunningApps {
    private RunningApps() {
    }

    /** Robolectric keeps only the last package asked to be killed; this keeps them all. */
    @Implements(ActivityManager.class)
    public static class KillRecorder extends ShadowActivityManager {
        public static final List<String> killed = Collections.synchronizedList(new ArrayList<String>());

        @Implementation
        protected void killBackgroundProcesses(String packageName) {
            killed.add(packageName);
        }
    }

    /** Installs pkg with these ApplicationInfo flags (0 for a user app) and returns its name. */
    public static String install(String pkg, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.flags = flags;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        return pkg;
    }

    /** A running process of that name whose one package is that name too. */
    public static ActivityManager.RunningAppProcessInfo process(String name) {
        // a pid taken from the name, so the same from run to run
        return process(name, name.hashCode() & 0xffff);
    }

    public static ActivityManager.RunningAppProcessInfo process(String name, int pid) {
        return new ActivityManager.RunningAppProcessInfo(name, pid, new String[] {name});
    }

    /** What ActivityManager.getRunningAppProcesses() answers from now on. */
    public static void setProcesses(List<ActivityManager.RunningAppProcessInfo> running) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(running);
    }
}

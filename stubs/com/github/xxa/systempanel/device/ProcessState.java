// Replacement for systempanel's ProcessState (com.github.xxa.systempanel, not served): the running
// app processes from ActivityManager.getRunningAppProcesses(), each with its command line.
package com.github.xxa.systempanel.device;

import android.app.ActivityManager;
import android.app.ActivityThread;
import android.content.Context;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ProcessState {
    private final int pid;
    private final String processName;

    private ProcessState(int pid, String processName) {
        this.pid = pid;
        this.processName = processName;
    }

    /** The callers pass no Context, so the running application's own is used. */
    public static List<ProcessState> all() {
        return all(ActivityThread.currentApplication());
    }

    public static List<ProcessState> all(Context context) {
        List<ProcessState> states = new ArrayList<>();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> running = am.getRunningAppProcesses();
        if (running != null) {
            for (ActivityManager.RunningAppProcessInfo info : running) {
                states.add(new ProcessState(info.pid, info.processName));
            }
        }
        return states;
    }

    /**
     * An app process's command line is its process name; /proc/<pid>/cmdline is read only when
     * ActivityManager gave no name.
     */
    public String getCommandLine() {
        if (processName != null && !processName.isEmpty()) {
            return processName;
        }
        try (InputStream in = new FileInputStream("/proc/" + pid + "/cmdline")) {
            byte[] buf = new byte[256];
            int n = in.read(buf);
            int end = 0;
            while (end < n && buf[end] != 0) {
                end++;
            }
            return end > 0 ? new String(buf, 0, end, "UTF-8") : null;
        } catch (IOException e) {
            return null;
        }
    }
}

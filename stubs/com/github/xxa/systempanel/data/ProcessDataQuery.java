// Replacement for systempanel's ProcessDataQuery (com.github.xxa.systempanel, not served): the
// running processes as ActivityManager reports them, classed by the Exclusions rule.
package com.github.xxa.systempanel.data;

import android.content.Context;

import com.github.xxa.systempanel.device.ProcessState;

import java.util.LinkedHashSet;
import java.util.Set;

public class ProcessDataQuery {
    private final Context context;

    public ProcessDataQuery(Context context) {
        this.context = context;
    }

    /** skipExcluded true leaves out what Exclusions protects (this app, system processes). */
    public Set<ProcessData> update(boolean skipExcluded) {
        Set<ProcessData> processes = new LinkedHashSet<>();
        for (ProcessState state : ProcessState.all(context)) {
            String name = state.getCommandLine();
            if (name == null || (skipExcluded && Exclusions.isExcluded(context, name))) {
                continue;
            }
            processes.add(new ProcessData(name, Exclusions.isSystemProcess(context, name)
                    ? ProcessData.ProcessClass.SYSTEM : ProcessData.ProcessClass.APPLICATION));
        }
        return processes;
    }
}

package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds ForceActivity's listed apps and which of them are chosen; ProcessAdapter shows them.
 */
public class ProcessManager {
    private final Context context;
    private final ProcessSelectionListener listener;
    private final List<ProcessInfo> processes = new ArrayList<>();
    private ProcessAdapter adapter;

    public ProcessManager(Context context, ProcessSelectionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public Context getContext() {
        return context;
    }

    void setAdapter(ProcessAdapter adapter) {
        this.adapter = adapter;
    }

    public List<ProcessInfo> getProcesses() {
        return processes;
    }

    public void clear() {
        processes.clear();
        adapter.notifyDataSetChanged();
    }

    public void setProcesses(List<ProcessInfo> list) {
        processes.addAll(list);
        adapter.notifyDataSetChanged();
    }

    public List<ProcessInfo> getSelectedProcesses() {
        List<ProcessInfo> selected = new ArrayList<>();
        for (ProcessInfo info : processes) {
            if (info.isSelected()) {
                selected.add(info);
            }
        }
        return selected;
    }

    public void toggleSelection(int position) {
        ProcessInfo info = processes.get(position);
        info.setSelected(!info.isSelected());
        adapter.refreshItem(position);
        listener.onSelectionChanged();
    }

    /**
     * Chooses every app, or none when all were already chosen. The select-all box that calls this
     * sets its own state afterwards.
     */
    public static void toggleAllSelection(ProcessManager manager) {
        boolean select = !isAllSelected(manager);
        for (ProcessInfo info : manager.processes) {
            info.setSelected(select);
        }
        manager.adapter.notifyDataSetChanged();
    }

    // An empty list counts as not all chosen, so the box stays clear.
    public static boolean isAllSelected(ProcessManager manager) {
        for (ProcessInfo info : manager.processes) {
            if (!info.isSelected()) {
                return false;
            }
        }
        return !manager.processes.isEmpty();
    }
}

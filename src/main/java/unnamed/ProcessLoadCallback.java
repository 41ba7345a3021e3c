package unnamed;

import java.util.Set;

/**
 * Told by LoadProcessesTask when a load starts and what it found.
 */
public interface ProcessLoadCallback {

    void showProgress();

    void onProcessesLoaded(Set<ProcessInfo> processes);
}

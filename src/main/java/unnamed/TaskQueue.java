package unnamed;

import java.util.List;
import java.util.Set;

/**
 * start and pause all task of a resource
 */
public class TaskQueue {

    private Set<PausableTask> tasks;
    private List<PausableTask> pendingTasks;
    private boolean paused;

    /**
     * Marks the queue paused; tasks for which isPaused() holds get resume() and are kept as pending.
     */
    public void resume() {
        paused = true;
        // A snapshot allows tasks to change the set while this loop runs.
        for (PausableTask task : CollectionUtils.getSnapshot(tasks)) {

            if (task.isPaused()) {
                task.resume();
                pendingTasks.add(task);
            }
        }
    }

    /**
     * Clears the paused flag and calls pause() on tasks that are not complete, cancelled or paused.
     */
    public void pause() {
        paused = false;
        for (PausableTask task : CollectionUtils.getSnapshot(tasks)) {

            // Only running tasks are paused; complete, cancelled and already paused ones are left
            // alone.
            if (!task.isComplete() && !task.isCancelled() && !task.isPaused()) {
                task.pause();
            }
        }
        pendingTasks.clear();
    }

    public void destroy() {
        // Cancels every task, whatever its state.
        for (PausableTask task : CollectionUtils.getSnapshot(tasks)) {
            task.cancel();
        }
        pendingTasks.clear();
    }
}

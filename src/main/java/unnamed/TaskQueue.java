package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * start and pause all task of a resource
 */
public class TaskQueue {

    /**
     * Held weakly; the paused ones are also held in pendingTasks until resumed.
     */
    private final Set<PausableTask> tasks = Collections.newSetFromMap(new WeakHashMap<PausableTask, Boolean>());
    private final List<PausableTask> pendingTasks = new ArrayList<>();
    private boolean paused;

    /**
     * Adds the task; while the queue is paused, it is paused and kept as pending.
     */
    public void addTask(PausableTask task) {
        tasks.add(task);
        if (paused) {
            task.pause();
            pendingTasks.add(task);
        }
    }

    /**
     * Clears the paused flag; tasks for which isPaused() holds get resume(), and none stays pending.
     */
    public void resume() {
        paused = false;
        // A snapshot allows tasks to change the set while this loop runs.
        for (PausableTask task : CollectionUtils.getSnapshot(tasks)) {

            if (task.isPaused()) {
                task.resume();
            }
        }
        pendingTasks.clear();
    }

    /**
     * Marks the queue paused and calls pause() on tasks that are not complete, cancelled or paused,
     * keeping them as pending.
     */
    public void pause() {
        paused = true;
        for (PausableTask task : CollectionUtils.getSnapshot(tasks)) {

            // Only running tasks are paused; complete, cancelled and already paused ones are left
            // alone.
            if (!task.isComplete() && !task.isCancelled() && !task.isPaused()) {
                task.pause();
                pendingTasks.add(task);
            }
        }
    }

    public void destroy() {
        // Cancels every task, whatever its state.
        for (PausableTask task : CollectionUtils.getSnapshot(tasks)) {
            task.cancel();
        }
        pendingTasks.clear();
    }
}

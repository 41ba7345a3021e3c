/*
 * Lifecycle listener that resumes its TaskQueue on start, pauses it on stop and destroys it on
 * destroy. clearCache separately asks the ResourceCoordinator to release its queue and cache.
 */
package unnamed;

public class ComponentDelegate implements LifecycleListener {
    private TaskQueue taskQueue;
    private ResourceCoordinator coordinator;

    public ComponentDelegate(TaskQueue taskQueue, ResourceCoordinator coordinator) {
        this.taskQueue = taskQueue;
        this.coordinator = coordinator;
    }

    public void clearCache() {
        coordinator.releaseResources();
    }

    public void startTasks() {
        CollectionUtils.assertMainThread();
        taskQueue.resume();
    }

    public void stopTasks() {
        CollectionUtils.assertMainThread();
        taskQueue.pause();
    }

    @Override
    public void onStart() {
        startTasks();
    }

    @Override
    public void onStop() {
        stopTasks();
    }

    @Override
    public void onDestroy() {
        // Unlike start and stop, destroy makes no main-thread check before touching the queue.
        taskQueue.destroy();
    }
}

package unnamed;

/**
 * A request TaskQueue can pause, resume and cancel with the lifecycle.
 */
public interface PausableTask {
    boolean isComplete();

    boolean isCancelled();

    boolean isPaused();

    void pause();

    void resume();

    void cancel();
}

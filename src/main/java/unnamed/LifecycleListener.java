/*
 * Start, stop and destroy callbacks that LifecycleDispatcher sends to its listeners.
 */
package unnamed;

/**
    Lifecycle
 */
public interface LifecycleListener {

    void onStart();

    void onStop();

    void onDestroy();
}

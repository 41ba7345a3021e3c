/*
 * Tracks running and destroyed flags and forwards each start, stop or destroy to every registered
 * LifecycleListener. Each dispatch iterates the set returned by CollectionUtils.getSnapshot.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Help to Dispatcher Lifecycle
 */
public class LifecycleDispatcher {

    /**
     * Weak keys mean a listener held nowhere else can be collected, after which it gets no more
     * callbacks.
     */
    private final Set<LifecycleListener> listeners = Collections.newSetFromMap(new WeakHashMap<LifecycleListener, Boolean>());

    private boolean running;
    private boolean destroyed;

    /**
     * Adds the listener and at once gives it the callback for the current state.
     */
    public void addListener(LifecycleListener listener) {
        listeners.add(listener);
        // destroyed is checked first because it is never reset. After dispatchDestroy, every new
        // listener gets only onDestroy, even if dispatchStart runs again.
        if (destroyed) {
            listener.onDestroy();
        } else if (running) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    public void dispatchStart() {
        running = true;
        for (LifecycleListener listener : CollectionUtils.getSnapshot(listeners)) {
            listener.onStart();
        }
    }

    public void dispatchStop() {
        running = false;
        for (LifecycleListener listener : CollectionUtils.getSnapshot(listeners)) {
            listener.onStop();
        }
    }

    public void dispatchDestroy() {
        destroyed = true;
        for (LifecycleListener listener : CollectionUtils.getSnapshot(listeners)) {
            listener.onDestroy();
        }
    }
}

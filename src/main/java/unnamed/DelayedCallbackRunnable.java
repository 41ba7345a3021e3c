/*
 * Runnable posted by AppAnimEndListener that calls onComplete on that listener's task when it
 * runs.
 */
package unnamed;

class DelayedCallbackRunnable implements Runnable {
    final AppAnimEndListener owner;

    DelayedCallbackRunnable(AppAnimEndListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.callback.onComplete();
    }
}

/*
 * Starts a shimmer on a view that also implements Shimmer, unless one is already running. If the
 * view is not ready, the start waits for the view's setup callback. The fields below are the
 * settings that ShimmerStartRunnable reads.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class ShimmerController {

    /**
     * Set by ShimmerStartRunnable and cleared to null by the end listener.
     */
    ObjectAnimator animator;
    Animator.AnimatorListener listener;

    /**
     * Defaults: endless repeats, 2000 ms per sweep, no start delay, and direction 0 sweeping left
     * to right.
     */
    int repeatCount = ObjectAnimator.INFINITE;
    long duration = 2000;
    long startDelay = 0;
    int direction = 0;

    public <V extends View & Shimmer> void startShimmer(V view) {

        if (!isAnimating()) {
            Runnable task = new ShimmerStartRunnable(this, view);
            if (!(view.isReady())) {
                view.setAnimationSetupCallback(new ShimmerSetupCallback(this, task));
            } else {
                task.run();
            }
        }
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }
}

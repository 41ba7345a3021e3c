/*
 * When the shimmer animation ends, this turns the view's shimmer flag off and requests a redraw.
 * It also clears the controller's animator, so isAnimating reports false and a new start can run.
 */
package unnamed;

import android.animation.Animator;
import android.os.Build;

class ShimmerAnimatorListener implements Animator.AnimatorListener {
    final ShimmerStartRunnable task;

    ShimmerAnimatorListener(ShimmerStartRunnable task) {
        this.task = task;
    }

    @Override
    public void onAnimationEnd(Animator animation) {

        ((Shimmer) task.view).setShimmering(false);

        // postInvalidateOnAnimation needs API 16 (Jelly Bean), so older releases fall back to
        // postInvalidate.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            task.view.postInvalidate();
        } else {
            task.view.postInvalidateOnAnimation();
        }

        task.controller.animator = null;

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationStart(Animator animation) {

    }
}

/*
 * Builds and starts the shimmer animation: an ObjectAnimator on the view's gradientX property from
 * 0 to the view's width, reversed for direction 1. It uses the controller's repeat count, duration
 * and start delay. It stores the animator on the controller so isAnimating can see it, and
 * attaches the end listener plus any extra listener the controller holds.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

class ShimmerStartRunnable implements Runnable {
    final ShimmerController controller;
    final View view;

    ShimmerStartRunnable(ShimmerController controller, View view) {
        this.controller = controller;
        this.view = view;
    }

    @Override
    public void run() {
        float startPos = 0;
        // The width is read when this runs; a view not yet laid out has width 0, so the sweep
        // would go from 0 to 0.
        float endPos = view.getWidth();


        // direction 1 sweeps the gradient from right to left
        if (controller.direction == 1) {
            startPos = view.getWidth();
            endPos = 0;
        }

        ((Shimmer) view).setShimmering(true);
        // ObjectAnimator finds setGradientX on the view by name, so renaming that setter stops the
        // sweep.
        controller.animator = ObjectAnimator.ofFloat(view, "gradientX", startPos,
                endPos);
        controller.animator.setRepeatCount(controller.repeatCount);
        controller.animator.setDuration(controller.duration);
        controller.animator.setStartDelay(controller.startDelay);

        controller.animator.addListener(new ShimmerAnimatorListener(this));

        if (controller.listener != null) {
            controller.animator.addListener(controller.listener);
        }
        controller.animator.start();

    }
}

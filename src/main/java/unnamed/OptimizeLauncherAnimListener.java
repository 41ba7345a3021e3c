/*
 * Feeds each animated float into the launcher view's percent and invalidates the view so it
 * redraws with the new value; without invalidate the change would not show until some other
 * redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.ixredor.powerbattery.batterysaver.view.OptimizeLauncherView;

public class OptimizeLauncherAnimListener implements ValueAnimator.AnimatorUpdateListener {

    final OptimizeLauncherView view;

    public OptimizeLauncherAnimListener(OptimizeLauncherView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        OptimizeLauncherView.setPercent(view, (float) animation.getAnimatedValue());
        view.invalidate();
    }
}

package unnamed;

import android.view.animation.Animation;

import com.ixredor.powerbattery.batterysaver.optimize.OptimizeAppView;

/**
 * Set on the last icon's out animation: clears the grid, then completes the task.
 */
public class AnimEndCallback extends AnimationEndCallback {
    final OptimizeAppView view;
    final AppAnimationTask callback;

    public AnimEndCallback(OptimizeAppView view, AppAnimationTask callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        OptimizeAppView.getAdapter(view).clear();
        callback.onComplete();
    }
}

/*
 * When an app animation ends, schedules the task's onComplete on the grid view one second later
 * through DelayedCallbackRunnable, which reads this listener's callback field.
 */
package unnamed;

import android.view.animation.Animation;

import com.ixredor.powerbattery.batterysaver.optimize.OptimizeAppView;

public class AppAnimEndListener extends AnimationEndCallback {
    final OptimizeAppView view;
    final AppAnimationTask callback;

    public AppAnimEndListener(OptimizeAppView view, AppAnimationTask callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // With no task, nothing is posted and the end event is dropped.
        if (callback != null) {
            view.gridView.postDelayed(new DelayedCallbackRunnable(this), 1000);
        }
    }
}

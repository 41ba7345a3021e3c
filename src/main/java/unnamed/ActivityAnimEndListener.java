/*
 * Turns the end of a view animation into NewOptimizeActivity's finish step. It ignores the
 * Animation argument and calls callFinishOptimization on the stored activity.
 */
package unnamed;

import android.view.animation.Animation;

import com.ixredor.powerbattery.batterysaver.optimize.NewOptimizeActivity;

public class ActivityAnimEndListener extends AnimationEndCallback {
	final NewOptimizeActivity activity;

	public ActivityAnimEndListener(NewOptimizeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		NewOptimizeActivity.callFinishOptimization(activity);
	}
}

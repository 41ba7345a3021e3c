/*
 * When the cool-down completes, hides OptimizeActivity's time layout and scales out the completion
 * mark over 200 ms. ResultShowAnimListener shows the result once that animation ends.
 */
package unnamed;

import android.view.View;

import com.ixredor.powerbattery.batterysaver.optimize.OptimizeActivity;

public class OptimizeFinishListener implements CoolDownCallback {
	final OptimizeActivity activity;

	public OptimizeFinishListener(OptimizeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCompleted() {
		activity.mTimeLayout.setVisibility(View.GONE);
		AnimationHelper.playScaleOutAnimation(activity.mScanCompletedView, 200L, new ResultShowAnimListener(this));
	}
}

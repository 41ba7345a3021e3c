/*
 * When the completion mark's animator ends, hides that mark on the holder's NewOptimizeActivity
 * and calls callShowResult to move on to the result screen.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.ixredor.powerbattery.batterysaver.optimize.NewOptimizeActivity;

class ScanEndAnimListener extends AnimatorEndAdapter {
	final OptimizeScanCompleteCallback holder;

	ScanEndAnimListener(OptimizeScanCompleteCallback holder) {
		this.holder = holder;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		holder.activity.mScanCompletedView.setVisibility(View.GONE);
		NewOptimizeActivity.callShowResult(holder.activity);
	}
}

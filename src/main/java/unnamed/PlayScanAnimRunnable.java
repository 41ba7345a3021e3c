/*
 * Switches NewOptimizeActivity from the radar scan to the optimize layout and spins the four scan
 * rings together on the activity's shared AnimatorSet. ScanAnimController posts it through
 * runOnUiThread.
 */
package unnamed;

import android.view.View;

import com.ixredor.powerbattery.batterysaver.optimize.NewOptimizeActivity;

class PlayScanAnimRunnable implements Runnable {
	final ScanAnimController controller;

	PlayScanAnimRunnable(ScanAnimController controller) {
		this.controller = controller;
	}

	@Override
	public void run() {
		controller.activity.mRadarScanView.stopScan();
		controller.activity.mRadarScanView.setVisibility(View.INVISIBLE);
		controller.activity.layoutOptimizeView.setVisibility(View.VISIBLE);
		// The rings alternate direction: mScanView4 and mScanView2 turn from 0 to 360 degrees, and
		// mScanView3 and mScanView1 from 360 to 0. The set is filled before it is started.
		NewOptimizeActivity.getAnimatorSet(controller.activity)
				.playTogether(
						AnimationUtils2.createRotationAnimation(controller.activity.mScanView4, 0f, 360f),
						AnimationUtils2.createRotationAnimation(controller.activity.mScanView3, 360f, 0f),
						AnimationUtils2.createRotationAnimation(controller.activity.mScanView2, 0f, 360f),
						AnimationUtils2.createRotationAnimation(controller.activity.mScanView1, 360f, 0f));
		NewOptimizeActivity.getAnimatorSet(controller.activity).start();
	}
}

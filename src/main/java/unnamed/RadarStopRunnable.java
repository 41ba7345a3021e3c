/*
 * Ends NewOptimizeActivity's radar scan, hides the radar view, marks the activity as optimized and
 * shows its completion view, in that order.
 */
package unnamed;

import android.view.View;

import com.ixredor.powerbattery.batterysaver.optimize.NewOptimizeActivity;

public class RadarStopRunnable implements Runnable {
	final NewOptimizeActivity activity;

	public RadarStopRunnable(NewOptimizeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.mRadarScanView.stopScan();
		activity.mRadarScanView.setVisibility(View.INVISIBLE);
		NewOptimizeActivity.setOptimized(activity, true);
		NewOptimizeActivity.callShowCompleteView(activity);
	}
}

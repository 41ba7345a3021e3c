/*
 * Drives NewOptimizeActivity's scan animation. On start it schedules estimateDuration two seconds
 * later. On completion it switches to the ring animation on the UI thread and calls startAnimation
 * again. Progress is only logged.
 */
package unnamed;

import com.ixredor.powerbattery.batterysaver.BatteryApplication;
import com.ixredor.powerbattery.batterysaver.optimize.NewOptimizeActivity;
import com.ixredor.powerbattery.batterysaver.optimize.OptimizeAppView;

public class ScanAnimController extends AppAnimationTask {
	final NewOptimizeActivity activity;

	public ScanAnimController(NewOptimizeActivity activity, OptimizeAppView view) {
		super(view);
		this.activity = activity;
	}

	@Override
	public void onProgress(int progress) {
		Logger.log("==============> " + progress);
	}

	@Override
	public void onStart() {
		BatteryApplication.postDelayed(new ScanAnimRestartRunnable(this), 2000);
	}

	@Override
	public void onComplete() {
		activity.runOnUiThread(new PlayScanAnimRunnable(this));
		startAnimation();
	}
}

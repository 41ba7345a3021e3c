/*
 * Wraps NewOptimizeActivity.callUpdateTimeText for the given activity in a Runnable, so the update
 * happens whenever this runs.
 */
package unnamed;

import com.ixredor.powerbattery.batterysaver.optimize.NewOptimizeActivity;

public class TimeTextUpdateRunnable implements Runnable {
	final NewOptimizeActivity activity;

	public TimeTextUpdateRunnable(NewOptimizeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		NewOptimizeActivity.callUpdateTimeText(activity);
	}
}

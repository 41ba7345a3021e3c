package unnamed;

import com.ixredor.powerbattery.batterysaver.optimize.NewOptimizeActivity;

public class ActivityFinishRunnable implements Runnable {
	final NewOptimizeActivity activity;

	public ActivityFinishRunnable(NewOptimizeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Only refreshes the time text; nothing here finishes the activity.
		NewOptimizeActivity.callUpdateTimeText(activity);
	}
}

/*
 * Receives the scanned package list for NewOptimizeActivity, shows its size in
 * messageTextOptimize, and then passes the same list to callStartKilling.
 */
package unnamed;

import com.ixredor.powerbattery.batterysaver.optimize.NewOptimizeActivity;

import java.util.ArrayList;

public class OptimizeListCallback implements AppListListener {
	final NewOptimizeActivity activity;

	public OptimizeListCallback(NewOptimizeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onListReady(ArrayList<String> applist) {
		activity.messageTextOptimize.setText(String.valueOf(applist.size()));
		NewOptimizeActivity.callStartKilling(activity, applist);
	}
}

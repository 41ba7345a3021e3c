package unnamed;

import com.ixredor.powerbattery.batterysaver.activity.MainActivity;

/**
 * Posted task that turns the activity's refreshing flag off.
 */
public class MainRefreshRunnable implements Runnable {

    final MainActivity activity;

    public MainRefreshRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainActivity.setRefreshing(this.activity, false);
    }
}

package unnamed;

import com.ixredor.powerbattery.batterysaver.force.ForceCleanActivity;

/**
 * Starts the run once the animation window is up: the first app's details screen opens.
 */
public class StartBoostTask implements Runnable {
    final ForceCleanActivity activity;

    public StartBoostTask(ForceCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ForceCleanActivity.getBoostManager(activity).boostNext(activity);
    }
}

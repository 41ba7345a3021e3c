package unnamed;

import com.ixredor.powerbattery.batterysaver.force.ForceActivity;

/**
 * The guide overlays are windows of their own and outlive ForceActivity; this takes down any still
 * showing once it is gone.
 */
public class DelayedCleanupTask implements Runnable {
    final ForceActivity activity;

    public DelayedCleanupTask(ForceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        new OverlayDismissTask(activity).run();
        new SecondOverlayDismissTask(activity).run();
    }
}

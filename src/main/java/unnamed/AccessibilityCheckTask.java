package unnamed;

import com.ixredor.powerbattery.batterysaver.force.ForceActivity;

/**
 * Runs once the accessibility settings have opened: while the service is still off, the guide
 * overlay shows the user what to switch on.
 */
public class AccessibilityCheckTask implements Runnable {
    final ForceActivity activity;

    public AccessibilityCheckTask(ForceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!SystemPermissionUtils.isAccessibilityServiceEnabled(activity)) {
            ForceActivity.displayOverlay(activity);
        }
    }
}

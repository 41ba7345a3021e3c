package unnamed;

import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;

import com.ixredor.powerbattery.batterysaver.force.PowerBoostService;

/**
 * Accepts Settings' "force stop?" dialog; once accepted the app counts as stopped and the run
 * moves to the next one.
 */
public class DialogConfirmRunnable implements Runnable {
    final PowerBoostService service;
    final AccessibilityNodeInfoCompat dialogRoot;

    public DialogConfirmRunnable(PowerBoostService service, AccessibilityNodeInfoCompat dialogRoot) {
        this.service = service;
        this.dialogRoot = dialogRoot;
    }

    @Override
    public void run() {
        if (PowerBoostService.callFindAndClickDialogOk(service, dialogRoot)) {
            PowerBoostManager.getInstance().onAppStopped(service);
        }
    }
}

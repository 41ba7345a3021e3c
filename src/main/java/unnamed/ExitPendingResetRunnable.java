package unnamed;

import com.ixredor.powerbattery.batterysaver.activity.MainActivity;

/**
 * Posted task that clears the exit-pending flag, so a later back press only warns again.
 */
public class ExitPendingResetRunnable implements Runnable {

    final MainActivity activity;

    public ExitPendingResetRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainActivity.setExitPending(this.activity, false);
    }
}

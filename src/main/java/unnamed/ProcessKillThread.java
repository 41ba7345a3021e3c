/*
 * Thread that runs one ProcessKiller pass at level 3 for NewOptimizeActivity, off the calling
 * thread.
 */
package unnamed;

import com.ixredor.powerbattery.batterysaver.optimize.NewOptimizeActivity;

public class ProcessKillThread extends Thread {
    final NewOptimizeActivity activity;

    public ProcessKillThread(NewOptimizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        new ProcessKiller(activity).killByLevel(3);
    }
}

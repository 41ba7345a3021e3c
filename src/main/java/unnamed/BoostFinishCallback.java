package unnamed;

import com.ixredor.powerbattery.batterysaver.force.ForceCleanActivity;

/**
 * Keeps the run's figures on the screen and leaves it: to the result when something was stopped,
 * otherwise back to the main screen.
 */
public class BoostFinishCallback implements BoostFinishListener {
    final ForceCleanActivity activity;

    public BoostFinishCallback(ForceCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBoostFinished(int stoppedAppCount, long bytesFreed) {
        ForceCleanActivity.setStoppedAppCount(activity, stoppedAppCount);
        // Decimal megabytes, as the animation counts them.
        ForceCleanActivity.setMbFreed(activity, (long) (bytesFreed * 1E-6));
        if (stoppedAppCount > 0) {
            ForceCleanActivity.showResult(activity);
        } else {
            ForceCleanActivity.showMain(activity);
        }
    }
}

package unnamed;

import com.ixredor.powerbattery.batterysaver.force.ForceCleanActivity;

/**
 * Takes the animation window down once the result screen is up behind it.
 */
public class GoToResultTask implements Runnable {
    final ForceCleanActivity activity;

    public GoToResultTask(ForceCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ForceCleanActivity.detachAnimationView(activity);
    }
}

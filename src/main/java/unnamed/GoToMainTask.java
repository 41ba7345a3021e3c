package unnamed;

import com.ixredor.powerbattery.batterysaver.force.ForceCleanActivity;

/**
 * Takes the animation window down once the main screen is up behind it.
 */
public class GoToMainTask implements Runnable {
    final ForceCleanActivity activity;

    public GoToMainTask(ForceCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ForceCleanActivity.detachAnimationView(activity);
    }
}

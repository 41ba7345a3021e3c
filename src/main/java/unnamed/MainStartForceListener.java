/*
 * Animation-end listener that logs an event and opens ForceActivity. The screen opens only once
 * the animation has finished playing, not when it starts.
 */
package unnamed;

import android.animation.Animator;

import com.ixredor.powerbattery.batterysaver.activity.MainActivity;
import com.ixredor.powerbattery.batterysaver.force.ForceActivity;

public class MainStartForceListener extends AnimatorEndAdapter {

    final MainActivity activity;

    public MainStartForceListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.tracker.logEvent("MAIN_START_FORCE_CLASS");
        activity.openActivity(ForceActivity.class);
    }
}

/*
 * Animation-end listener that logs an event and opens ModeActivity. The screen opens only once the
 * animation has finished playing, not when it starts.
 */
package unnamed;

import android.animation.Animator;

import com.ixredor.powerbattery.batterysaver.activity.MainActivity;
import com.ixredor.powerbattery.batterysaver.mode.ModeActivity;

public class MainStartModeListener extends AnimatorEndAdapter {

    final MainActivity activity;

    public MainStartModeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.tracker.logEvent("MAIN_START_MODE_CLASS");
        activity.openActivity(ModeActivity.class);
    }
}

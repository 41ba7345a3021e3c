/*
 * Animation-end listener that logs an event and opens ScanActivity. The screen opens only once the
 * animation has finished playing, not when it starts.
 */
package unnamed;

import android.animation.Animator;

import com.ixredor.powerbattery.batterysaver.activity.MainActivity;
import com.ixredor.powerbattery.batterysaver.cooler.ScanActivity;

public class MainStartScanListener extends AnimatorEndAdapter {

    final MainActivity activity;

    public MainStartScanListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.tracker.logEvent("MAIN_START_SCAN_CLASS");
        activity.openActivity(ScanActivity.class);
    }
}

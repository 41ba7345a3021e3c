package unnamed;

import com.ixredor.powerbattery.batterysaver.cooler.CoolDownActivity;

/**
 * The cooling itself: stops background apps off the UI thread while the snow animation plays.
 */
public class CoolDownThread extends Thread {
    final CoolDownActivity activity;

    public CoolDownThread(CoolDownActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Same level as "cool now" in ProcessActivity.
        new ProcessKiller(activity).killByLevel(3);
    }
}

/*
 * Starts the activity's wave effect, unless the model check below matches, and then starts the
 * light animator. Any exception is printed rather than thrown.
 */
package unnamed;

import android.os.Build;

import com.ixredor.powerbattery.batterysaver.activity.MainActivity;

public class ModelCheckRunnable implements Runnable {

    final MainActivity activity;

    public ModelCheckRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // The extra effect is skipped on the Redmi Note 2
            if (!"Redmi Note 2".contains(Build.MODEL)) {
                // A null wave controller is skipped; the light animator below still starts.
                if (MainActivity.getWaveController(activity) != null) {
                    MainActivity.getWaveController(activity).startWave();
                }
            }
            MainActivity.getLightAnimator(activity).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Forwards battery-change broadcasts to MainActivity, which reads the intent itself. Power connect
 * and disconnect are matched but do nothing here.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixredor.powerbattery.batterysaver.activity.MainActivity;

public class MainBatteryReceiver extends BroadcastReceiver {

    final MainActivity activity;

    public MainBatteryReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            switch (intent.getAction()) {
                case Intent.ACTION_BATTERY_CHANGED:
                    MainActivity.handleBatteryIntent(activity, intent);
                    break;
                case Intent.ACTION_POWER_CONNECTED:
                    break;
                case Intent.ACTION_POWER_DISCONNECTED:
                    break;
            }
        } catch (Exception e) {
            // Any exception from the activity's handling is printed, so a bad broadcast does not
            // crash the app.
            e.printStackTrace();
        }
    }

}

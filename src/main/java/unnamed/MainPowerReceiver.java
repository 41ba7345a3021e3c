/*
 * Refreshes MainActivity's displayed states on any broadcast it receives. The action is not
 * checked, so the receiver's registration alone decides what triggers it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixredor.powerbattery.batterysaver.activity.MainActivity;

public class MainPowerReceiver extends BroadcastReceiver {

    final MainActivity activity;

    public MainPowerReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        MainActivity.refreshStates(activity);
    }
}

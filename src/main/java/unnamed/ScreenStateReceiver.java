/*
 * Reacts to screen on and off broadcasts. With the Wi-Fi setting on, Wi-Fi follows the screen
 * state. On screen off, it also opens ChargingSmartActivity when smart charging is enabled and the
 * device is on AC or USB power.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ixredor.powerbattery.batterysaver.activity.ChargingSmartActivity;

public class ScreenStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AppPreferences mPrefs = AppPreferences.getInstance(context);
        // A switch on a String throws NullPointerException when the action is null; any other
        // action falls through to the empty default.
        switch (intent.getAction()) {
            case Intent.ACTION_SCREEN_ON:

                if(mPrefs.isSettingWifi())
                DeviceSettingsUtils.setWifiEnabled(context, true);

                Log.i("TEST SERVICE","ACTION SCREEN ON");
                break;
            case Intent.ACTION_SCREEN_OFF:

                Log.i("TEST SERVICE","ACTION SCREEN OFF 1");
                if(mPrefs.isSettingWifi())
                    DeviceSettingsUtils.setWifiEnabled(context, false);

                if (mPrefs.isSmartChargingEnabled() && BatteryUtils.isCharging(context)) {
                    Log.i("TEST SERVICE","ACTION SCREEN OFF 2");
                    // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an
                    // activity.
                    context.startActivity(
                            new Intent(context
                                    , ChargingSmartActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }

                break;
            default:
        }
    }
}

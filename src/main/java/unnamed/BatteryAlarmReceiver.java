/*
 * Keeps the battery service alive. A repeating wake-up alarm broadcasts to this receiver, and each
 * broadcast starts BatteryService with its start action if the application reports it is not
 * running.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixredor.powerbattery.batterysaver.BatteryApplication;
import com.ixredor.powerbattery.batterysaver.service.BatteryService;

public class BatteryAlarmReceiver extends BroadcastReceiver {

    /**
     * Checks every 5 minutes that the battery service is running
     */
    public static void scheduleRepeatingAlarm(Context context) {
        final AlarmManager am =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        final Intent intent = new Intent(context, BatteryAlarmReceiver.class);
        final PendingIntent alarmIntent =
                PendingIntent.getBroadcast(context, 0, intent, 0);

        // The first alarm is due at once and then every 300000 ms. Request code 0 and flags 0 give
        // an equal PendingIntent on each call, so scheduling again replaces the alarm rather than
        // adding one.
        am.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
                5*60*1000, alarmIntent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The check is by class name, so an already running service is not started again.
        if (!BatteryApplication.isServiceRunning(context, BatteryService.class.getName())) {
            context.startService(new Intent(context, BatteryService.class)
                    .setAction("com.ixredor.powerbattery.batterysaver.ACTION_START"));
        }
    }

}

/*
 * Dispatches system power and battery broadcasts. Plug, unplug, low and okay events are passed to
 * each non-null BatteryRecord in the BatteryStatus history, and plugging in can also open the
 * smart-charging screen. Boot re-arms the battery alarm and starts BatteryService with the start
 * action that its onStartCommand handles.
 */
package com.ixredor.powerbattery.batterysaver.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixredor.powerbattery.batterysaver.activity.ChargingSmartActivity;
import com.ixredor.powerbattery.batterysaver.service.BatteryService;

import java.util.ArrayList;

import unnamed.AppPreferences;
import unnamed.BatteryAlarmReceiver;
import unnamed.BatteryRecord;
import unnamed.BatteryStatus;

public class BatteryReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // One try block covers every case, so an exception thrown by one record skips the records
        // after it, and the exception is only logged.
        try {
            ArrayList<BatteryRecord> recordList = BatteryStatus.getHistory();
            // A null action throws on the string switch and ends in the catch below. Actions not
            // listed here fall through with no effect.
            switch (intent.getAction()) {
                case "android.intent.action.ACTION_POWER_CONNECTED":
                    for (BatteryRecord r : recordList) if (r != null) r.onPowerConnected();
                    AppPreferences preferences = AppPreferences.getInstance(context);
                    if (preferences.isSmartChargingEnabled()) {
                        // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an
                        // activity.
                        context.startActivity(new Intent(context, ChargingSmartActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                    break;
                case "android.intent.action.ACTION_POWER_DISCONNECTED":
                    for (BatteryRecord r : recordList) if (r != null) r.onPowerDisconnected();
                    break;
                case "android.intent.action.BATTERY_LOW":
                    for (BatteryRecord r : recordList) if (r != null) r.onBatteryLow();
                    break;
                case "android.intent.action.BATTERY_OKAY":
                    for (BatteryRecord r : recordList) if (r != null) r.onBatteryOkay();
                    break;
                case "android.intent.action.BOOT_COMPLETED":
                    // Boot clears scheduled alarms, so the repeating alarm is set again here
                    // before the service is started.
                    BatteryAlarmReceiver.scheduleRepeatingAlarm(context);
                    context.startService(new Intent(context, BatteryService.class)
                            .setAction("com.ixredor.powerbattery.batterysaver.ACTION_START"));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

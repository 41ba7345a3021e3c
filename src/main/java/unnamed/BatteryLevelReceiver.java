/*
 * Turns battery status broadcasts into state on a BatteryService. It records whether the device is
 * charging and from which source, and normalizes the charge level to a 0–100 percent. It then
 * posts or cancels a low-battery warning and converts the temperature and voltage units. It stores
 * the readings in the service's battery data and refreshes the status notification when the power
 * indicator setting is on. All of this goes through BatteryService static accessors, so the
 * receiver keeps no state beyond the service it was built with.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Build;

import com.ixredor.powerbattery.batterysaver.service.BatteryService;

public class BatteryLevelReceiver extends BroadcastReceiver {
    final BatteryService service;

    public BatteryLevelReceiver(BatteryService service) {
        this.service = service;
    }
    @Override
    public void onReceive(Context context, Intent intent) {

        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
        String technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
        int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1);

        // A missing extra (-1), 0, and any source other than AC or USB all count as not charging,
        // and in that case the charging mode keeps its previous value.
        switch (intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)) {
            case 0:
            default:
                BatteryService.setCharging(false);
                break;
            case BatteryManager.BATTERY_PLUGGED_AC:
                BatteryService.setCharging(true);
                BatteryService.setChargingMode(BatteryManager.BATTERY_PLUGGED_AC);
                break;
            case BatteryManager.BATTERY_PLUGGED_USB:
                BatteryService.setCharging(true);
                BatteryService.setChargingMode(BatteryManager.BATTERY_PLUGGED_USB);
                break;
        }
        // The raw level becomes a percent of the scale, so level 150 on scale 200 gives 75. When
        // the scale is missing or below 1, the raw level is kept.
        if (scale >= 1) {
            level = (level * 100) / scale;
        }
        // The result is clamped to 0–100, so a missing level (-1) becomes 0.
        if (level < 0) {
            level = 0;
        } else if (level > 100) {
            level = 100;
        }

        // Below 20 percent the warning is posted once, and a flag stops repeats. At 20 or more the
        // warning is cancelled and the flag is reset, so the next drop warns again.
        if (level < 20) {
            if (!BatteryService.isLowBatteryNotified(service)) {
                BatteryService.getNotificationManager(service).notify(201877, BatteryService.getLowBatteryNotification(service));
                BatteryService.setLowBatteryNotified(service, true);
            }
        } else {
            BatteryService.getNotificationManager(service).cancel(201877);
            BatteryService.setLowBatteryNotified(service, false);
        }

        int tempTemp = temperature;
        double tempVolt = voltage;
        String modelPrefix = Build.MODEL.substring(0, 2);
        // One device, matched by the model's first two characters and its build ID, keeps the raw
        // readings, and every other device converts them.
        if (modelPrefix.equals("LG") && Build.ID.equals("FRF91")) {
            // keep the raw readings for this device
        } else {
            // The raw temperature is in tenths of a degree Celsius and the voltage in millivolts.
            // For example, 312 becomes 31 °C (the cast truncates) and 4150 becomes 4.15 V.
            tempTemp = (int) (tempTemp / 10.0f);
            tempVolt = tempVolt / 1000.0;
        }

        BatteryService.getBatteryData(service).setPercent(level);
        BatteryService.getBatteryData(service).setCelsius(tempTemp);
        BatteryService.getBatteryData(service).setTechnology(technology);
        BatteryService.getBatteryData(service).setVoltage(tempVolt);

        // The fixed id 1605 makes each broadcast replace the status notification instead of adding
        // one, and any failure is printed and ignored.
        if (BatteryService.getSettings(service).isPowerIndicator()) {
            try {
                BatteryService.getNotificationManager(service).notify(1605, BatteryService.getNotification(service));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Runs the long-lived battery service that keeps an ongoing status notification with id 1605,
 * showing charge percent, temperature and a time estimate, with an icon chosen per percent.
 * onCreate loads preferences, the notification manager and the BatteryStatus instance, then
 * registers screen on/off and battery-changed receivers. onStartCommand with the start action
 * posts or clears that notification, depending on the power-indicator setting. The static
 * accessors that take an instance let other classes, such as the binder and the level receiver
 * built with this service, read its data, rebuild notifications and set the low-battery flag.
 * Charging state and mode are static, set from outside and read by buildNotification.
 */
package com.ixredor.powerbattery.batterysaver.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.view.View;
import android.widget.RemoteViews;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.activity.MainActivity;

import java.util.Random;

import unnamed.AppPreferences;
import unnamed.BatteryBinder;
import unnamed.ScreenStateReceiver;
import unnamed.BatteryLevelReceiver;
import unnamed.BatteryStatus;
import unnamed.BatteryUtils;
import unnamed.OptimizeIntents;

import util.MathUtil;

public class BatteryService extends Service {

    /**
     * This per-instance flag is read and written only through the two static helpers below.
     */
    private boolean lowBatteryNotified = false;
    /**
     * Because it is static, every instance shares it and setCharging can change it without a
     * service reference. buildNotification uses it to choose the charging or discharging layout.
     */
    private static boolean charging = false;
    /**
     * The value 1 or 2 selects which BatteryUtils charging interval is used. Any other value
     * leaves the estimate at 0.
     */
    private static int chargingMode;
    private AppPreferences settings;
    private NotificationManager notificationManager;
    /**
     * This one binder is returned from every onBind call. It is created with this service so that
     * bound clients can reach it.
     */
    private IBinder binder = new BatteryBinder(this);
    private Random random = new Random();
    private ScreenStateReceiver screenReceiver;
    private BatteryLevelReceiver batteryReceiver = null;
    private BatteryStatus batteryData;

    /**
     * Holds 101 icons indexed directly by charge percent: entries 0 to 20 come from one drawable
     * set and 21 to 100 from another. A percent outside 0 to 100 throws when the builder sets the
     * small icon, which happens outside the try block.
     */
    final private int[] batteryIcons = {
            R.drawable.stat_battery_0,
            R.drawable.stat_battery_1,
            R.drawable.stat_battery_2,
            R.drawable.stat_battery_3,
            R.drawable.stat_battery_4,
            R.drawable.stat_battery_5,
            R.drawable.stat_battery_6,
            R.drawable.stat_battery_7,
            R.drawable.stat_battery_8,
            R.drawable.stat_battery_9,
            R.drawable.stat_battery_10,
            R.drawable.stat_battery_11,
            R.drawable.stat_battery_12,
            R.drawable.stat_battery_13,
            R.drawable.stat_battery_14,
            R.drawable.stat_battery_15,
            R.drawable.stat_battery_16,
            R.drawable.stat_battery_17,
            R.drawable.stat_battery_18,
            R.drawable.stat_battery_19,
            R.drawable.stat_battery_20,

            R.drawable.stat_battery_dashi_21,
            R.drawable.stat_battery_dashi_22,
            R.drawable.stat_battery_dashi_23,
            R.drawable.stat_battery_dashi_24,
            R.drawable.stat_battery_dashi_25,

            R.drawable.stat_battery_dashi_26,
            R.drawable.stat_battery_dashi_27,
            R.drawable.stat_battery_dashi_28,
            R.drawable.stat_battery_dashi_29,
            R.drawable.stat_battery_dashi_30,

            R.drawable.stat_battery_dashi_31,
            R.drawable.stat_battery_dashi_32,
            R.drawable.stat_battery_dashi_33,
            R.drawable.stat_battery_dashi_34,
            R.drawable.stat_battery_dashi_35,

            R.drawable.stat_battery_dashi_36,
            R.drawable.stat_battery_dashi_37,
            R.drawable.stat_battery_dashi_38,
            R.drawable.stat_battery_dashi_39,
            R.drawable.stat_battery_dashi_40,

            R.drawable.stat_battery_dashi_41,
            R.drawable.stat_battery_dashi_42,
            R.drawable.stat_battery_dashi_43,
            R.drawable.stat_battery_dashi_44,
            R.drawable.stat_battery_dashi_45,

            R.drawable.stat_battery_dashi_46,
            R.drawable.stat_battery_dashi_47,
            R.drawable.stat_battery_dashi_48,
            R.drawable.stat_battery_dashi_49,
            R.drawable.stat_battery_dashi_50,

            R.drawable.stat_battery_dashi_51,
            R.drawable.stat_battery_dashi_52,
            R.drawable.stat_battery_dashi_53,
            R.drawable.stat_battery_dashi_54,
            R.drawable.stat_battery_dashi_55,

            R.drawable.stat_battery_dashi_56,
            R.drawable.stat_battery_dashi_57,
            R.drawable.stat_battery_dashi_58,
            R.drawable.stat_battery_dashi_59,
            R.drawable.stat_battery_dashi_60,

            R.drawable.stat_battery_dashi_61,
            R.drawable.stat_battery_dashi_62,
            R.drawable.stat_battery_dashi_63,
            R.drawable.stat_battery_dashi_64,
            R.drawable.stat_battery_dashi_65,

            R.drawable.stat_battery_dashi_66,
            R.drawable.stat_battery_dashi_67,
            R.drawable.stat_battery_dashi_68,
            R.drawable.stat_battery_dashi_69,
            R.drawable.stat_battery_dashi_70,

            R.drawable.stat_battery_dashi_71,
            R.drawable.stat_battery_dashi_72,
            R.drawable.stat_battery_dashi_73,
            R.drawable.stat_battery_dashi_74,
            R.drawable.stat_battery_dashi_75,

            R.drawable.stat_battery_dashi_76,
            R.drawable.stat_battery_dashi_77,
            R.drawable.stat_battery_dashi_78,
            R.drawable.stat_battery_dashi_79,
            R.drawable.stat_battery_dashi_80,

            R.drawable.stat_battery_dashi_81,
            R.drawable.stat_battery_dashi_82,
            R.drawable.stat_battery_dashi_83,
            R.drawable.stat_battery_dashi_84,
            R.drawable.stat_battery_dashi_85,

            R.drawable.stat_battery_dashi_86,
            R.drawable.stat_battery_dashi_87,
            R.drawable.stat_battery_dashi_88,
            R.drawable.stat_battery_dashi_89,
            R.drawable.stat_battery_dashi_90,

            R.drawable.stat_battery_dashi_91,
            R.drawable.stat_battery_dashi_92,
            R.drawable.stat_battery_dashi_93,
            R.drawable.stat_battery_dashi_94,
            R.drawable.stat_battery_dashi_95,

            R.drawable.stat_battery_dashi_96,
            R.drawable.stat_battery_dashi_97,
            R.drawable.stat_battery_dashi_98,
            R.drawable.stat_battery_dashi_99,
            R.drawable.stat_battery_dashi_100
    };

    public static boolean isLowBatteryNotified(BatteryService instance) {
        return instance.lowBatteryNotified;
    }

    public static boolean setLowBatteryNotified(BatteryService instance, boolean lowBatteryNotified) {
        return instance.lowBatteryNotified = lowBatteryNotified;
    }

    public static boolean setCharging(boolean isCharging) {
        return BatteryService.charging = isCharging;
    }

    private Notification buildNotification() {
        // The percent is read once here for the text and the estimates. The small icon below reads
        // it again.
        int tempCharge = batteryData.getPercent();
        int temperature = batteryData.getCelsius();
        // A reading of zero or below is replaced by a random value from 32 to 36. nextInt(40)
        // gives 0 to 39 and is drawn again until it falls in range. The value is written back to
        // batteryData, so later builds reuse it instead of drawing again.
        if (temperature <= 0) {
            temperature = random.nextInt(40);
            while ((temperature < 32) || temperature > 36) {
                temperature = random.nextInt(40);
            }
            batteryData.setCelsius(temperature);
        }
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.battery_notification);
        try {
            remoteViews.setTextViewText(R.id.battery_level, tempCharge + "%");
            // These are placeholder values. Each branch below overwrites them, except at full
            // charge, where the time layout is hidden instead.
            remoteViews.setTextViewText(R.id.tv_hour, String.valueOf(25));
            remoteViews.setTextViewText(R.id.tv_min, String.valueOf(12));
            remoteViews.setOnClickPendingIntent(R.id.action_optimize_button, buildOptimizePendingIntent());
            // The shown number comes from MathUtil.getRealTemp, and the unit label follows the
            // Fahrenheit preference.
            remoteViews.setTextViewText(R.id.battery_temp, String.valueOf((int) MathUtil.getRealTemp(temperature)) + (settings.isFahrenheit() ? getString(R.string.fahrenheit) : getString(R.string.celsius)));
            if (charging) {
                long interval = 0;
                switch (chargingMode) {
                    case 1:
                        // The estimate is the per-percent interval times the percent still
                        // missing; for example, at 40% the interval is multiplied by 60.
                        interval = BatteryUtils.getChargingInterval(true) * (100 - tempCharge);
                        break;
                    case 2:
                        interval = BatteryUtils.getChargingInterval(false) * (100 - tempCharge);
                        break;
                }
                remoteViews.setTextViewText(R.id.text_time_left, getString(R.string.charging_time));
                // At 100% the estimate is not used, and the complete marker takes the place of the
                // time layout.
                if (tempCharge == 100) {
                    remoteViews.setImageViewResource(R.id.img_battery, R.drawable.ic_notification_battery_full);
                    remoteViews.setViewVisibility(R.id.charging_complete, View.VISIBLE);
                    remoteViews.setViewVisibility(R.id.time_layout, View.GONE);
                } else {
                    remoteViews.setImageViewResource(R.id.img_battery, R.drawable.ic_notification_battery);
                    // The cast to int applies to interval before the division by 1000. Element 0
                    // of the result is shown as hours and element 1 as minutes.
                    int[] chargeTime = BatteryUtils.splitHoursMinutes((int) interval / 1000);

                    // Values under 10 get a leading zero, so 5 shows as 05.
                    if (chargeTime[0] < 10) {
                        remoteViews.setViewVisibility(R.id.charging_complete, View.GONE);
                        remoteViews.setViewVisibility(R.id.time_layout, View.VISIBLE);
                        remoteViews.setTextViewText(R.id.tv_hour, "0" + String.valueOf(chargeTime[0]));
                    } else {
                        remoteViews.setViewVisibility(R.id.charging_complete, View.GONE);
                        remoteViews.setViewVisibility(R.id.time_layout, View.VISIBLE);
                        remoteViews.setTextViewText(R.id.tv_hour, String.valueOf(chargeTime[0]));
                    }
                    if (chargeTime[1] >= 10) {
                        remoteViews.setTextViewText(R.id.tv_min, String.valueOf(chargeTime[1]));
                    } else {
                        remoteViews.setTextViewText(R.id.tv_min, "0" + String.valueOf(chargeTime[1]));
                    }
                }
            } else {
                remoteViews.setTextViewText(R.id.text_time_left, getString(R.string.time_left));
                remoteViews.setViewVisibility(R.id.time_layout, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.charging_complete, View.GONE);
                // While discharging, the remaining time comes from BatteryUtils for the current
                // percent and is padded the same way.
                final int[] remaining = BatteryUtils.estimateRemaining(this, tempCharge);
                if (remaining[0] < 10) {
                    remoteViews.setTextViewText(R.id.tv_hour, "0" + String.valueOf(remaining[0]));
                } else {
                    remoteViews.setTextViewText(R.id.tv_hour, String.valueOf(remaining[0]));
                }
                if (remaining[1] < 10) {
                    remoteViews.setTextViewText(R.id.tv_min, "0" + String.valueOf(remaining[1]));
                } else {
                    remoteViews.setTextViewText(R.id.tv_min, String.valueOf(remaining[1]));
                }
            }
        } catch (Exception e) {
            // A failure while filling the views is only logged, and the notification is still
            // built from whatever was set before it.
            e.printStackTrace();
        }
        // A tap opens MainActivity and reuses an instance already on top of the task.
        // FLAG_CANCEL_CURRENT replaces the earlier PendingIntent with request code 0. The
        // notification is ongoing, is not auto-cancelled and alerts only once, so repeated notify
        // calls with id 1605 update it without sound or vibration.
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setSmallIcon(batteryIcons[batteryData.getPercent()])
                .setContentIntent(PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_CANCEL_CURRENT))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setDefaults(0)
                .setAutoCancel(false)
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setContent(remoteViews);
        return builder.build();
    }

    public static Notification getLowBatteryNotification(BatteryService instance) {
        return instance.buildLowBatteryNotification();
    }

    private Notification buildLowBatteryNotification() {
        final RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.notification_low_battery);
        // Request code 1 keeps this MainActivity PendingIntent separate from the code 0 one used
        // by the status notification. Unlike that notification, this one is dismissed when tapped.
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setSmallIcon(android.R.drawable.stat_sys_warning)
                .setContentIntent(PendingIntent.getActivity(this, 1, new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_CANCEL_CURRENT))
                .setAutoCancel(true)
                .setContent(remoteViews);
        return builder.build();
    }

    public static NotificationManager getNotificationManager(BatteryService instance) {
        return instance.notificationManager;
    }

    private PendingIntent buildOptimizePendingIntent() {
        // Reads the global BatteryStatus percent at the moment the notification is built.
        return PendingIntent.getActivity(this, 0, OptimizeIntents.createOptimizeIntent(this, BatteryStatus.getInstance().getPercent())
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_CANCEL_CURRENT);
    }

    public static BatteryStatus getBatteryData(BatteryService instance) {
        return instance.batteryData;
    }

    public static AppPreferences getSettings(BatteryService instance) {
        return instance.settings;
    }

    public static Notification getNotification(BatteryService instance) {
        return instance.buildNotification();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Register BroadcastReceiver to receive some system broadcasts
     */
    private void registerReceivers() {
        // screen on/off receiver
        screenReceiver = new ScreenStateReceiver();
        // Screen on/off and battery-changed broadcasts reach only receivers registered at runtime,
        // so both are registered here and kept in fields for onDestroy.
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(screenReceiver, filter);
        // battery receiver
        batteryReceiver = new BatteryLevelReceiver(this);
        // ACTION_BATTERY_CHANGED is sticky, so the receiver gets the current state as soon as it
        // is registered.
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    public void onCreate() {
        super.onCreate();

        settings = AppPreferences.getInstance(this);
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // This must run before registerReceivers and before any notification is built, since both
        // read batteryData and settings.
        batteryData = BatteryStatus.initInstance(this);

        registerReceivers();
    }

    @Override
    public void onDestroy() {
        try {
            unregisterReceiver(screenReceiver);
            unregisterReceiver(batteryReceiver);
            // Cancels the same id 1605 that onStartCommand posts under.
            notificationManager.cancel(1605);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent is null when the system recreates this sticky service, and in that case
        // nothing is posted.
        if (intent != null) {
            switch (intent.getAction()) {
                case "com.ixredor.powerbattery.batterysaver.ACTION_START":
                    try {
                        if (settings.isPowerIndicator()) {
                            notificationManager.notify(1605, buildNotification());
                        } else {
                            // With the indicator off, cancelAll removes every notification this
                            // app posted, not just id 1605.
                            notificationManager.cancelAll();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    public static int setChargingMode(int chargingMode) {
        // Returns the mode just stored, which buildNotification reads as 1 or 2.
        return BatteryService.chargingMode = chargingMode;
    }
}

/*
 * Runs a command service for a reminder cycle. ACTION_START_SCHEDULE arms a one-shot wakeup alarm,
 * and when it fires the alarm sends ACTION_CREATE_NOTIFY back to this same service. That action
 * starts a ProcessScanTask paired with a RunningAppsNotifier. ACTION_CANCEL_NOTIFY removes
 * notification 123321. Outside callers enter through startScheduling, and each scheduling request
 * arms only one reminder.
 */
package com.ixredor.powerbattery.batterysaver.service;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.os.AsyncTaskCompat;
import android.text.TextUtils;

import unnamed.AppInstallHelper;
import unnamed.BatteryStatus;
import unnamed.OptimizeIntents;
import unnamed.ProcessScanTask;
import unnamed.RunningAppsNotifier;

/**
 * A service used to schedule a reminder, start ProcessScanTask and cancel the notification.
 */
public class ReminderService extends Service {
    private AlarmManager alarmManager;
    private NotificationManager notificationManager;

    /**
     * Gives other classes the optimize PendingIntent, built against this instance.
     */
    public static PendingIntent getOptimizePendingIntent(ReminderService instance) {
        return instance.buildOptimizePendingIntent();
    }

    /**
     * Holds the most recently started scan task; each create request replaces the reference.
     */
    private ProcessScanTask createNotificationTask;

    private static Intent buildActionIntent(Context context, String action) {
        return new Intent(context, ReminderService.class).setAction(action);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so the service is driven only by start commands.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();
            // Null, empty and unrecognised actions are ignored, and the service still stays
            // sticky.
            if (!TextUtils.isEmpty(action)) {
                switch (action) {
                    case "com.ixredor.powerbattery.batterysaver.ACTION_CREATE_NOTIFY":
                        createNotification();
                        break;
                    case "com.ixredor.powerbattery.batterysaver.ACTION_CANCEL_NOTIFY":
                        cancelNotification();
                        break;
                    case "com.ixredor.powerbattery.batterysaver.ACTION_START_SCHEDULE":
                        scheduleReminder();
                        break;
                }
            }
        }
        return START_STICKY;
    }

    private void scheduleReminder() {
        // Request code 0 with no flags returns the same PendingIntent for an equal intent, and
        // AlarmManager replaces an alarm set with an equal PendingIntent. Repeated scheduling
        // therefore moves the one reminder instead of adding more. ELAPSED_REALTIME_WAKEUP counts
        // time since boot, including sleep, and wakes the device when the alarm is due.
        PendingIntent pIntent = PendingIntent.getService(this, 0,
                new Intent(this, ReminderService.class).setAction("com.ixredor.powerbattery.batterysaver.ACTION_CREATE_NOTIFY"), 0);
        // fire after six hours
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 21600000L, pIntent);
    }

    public static void startScheduling(Context context) {
        context.startService(buildActionIntent(context, "com.ixredor.powerbattery.batterysaver.ACTION_START_SCHEDULE"));
    }

    public static NotificationManager getNotificationManager(ReminderService instance) {
        return instance.notificationManager;
    }

    private void createNotification() {
        // On SDK versions below the check nothing runs, and the earlier task reference is kept.
        if (AppInstallHelper.getSdkVersion() >= Build.VERSION_CODES.ECLAIR_MR1) {
            createNotificationTask = new ProcessScanTask(this, new RunningAppsNotifier(this));
            // executeParallel runs the task on the thread-pool executor instead of the serial one,
            // so this scan does not wait behind other AsyncTasks.
            AsyncTaskCompat.executeParallel(createNotificationTask);
        }
    }

    private PendingIntent buildOptimizePendingIntent() {
        return PendingIntent.getActivity(this, 0, OptimizeIntents.createOptimizeIntent(this, BatteryStatus.getInstance().getPercent())
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_CANCEL_CURRENT);
    }

    private void cancelNotification() {
        if (notificationManager != null) {
            // Any exception from cancel is caught and dropped.
            try {
                notificationManager.cancel(123321);
            } catch (Exception ignored) {
            }
        }
    }
}

/*
 * Robolectric tests for the battery service, the reminder service, the charging screen, and the
 * boot and alarm receivers. They are driven by battery broadcasts, start commands and touch
 * events. Battery state is sent as sticky ACTION_BATTERY_CHANGED intents built by battery(), and
 * each send idles the main looper so receivers run before the notification shadow is inspected.
 * Notifications are read back by id, and their RemoteViews are inflated into a throwaway layout to
 * read their text. defaultSettings runs before each test: it clears static singletons, turns the
 * indicator on and turns smart charging off.
 */
package com.ixredor.powerbattery.batterysaver.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.Background.await;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.activity.ChargingSmartActivity;
import com.ixredor.powerbattery.batterysaver.view.BatteryView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import unnamed.FreshState;
import unnamed.AppPreferences;
import unnamed.BatteryAlarmReceiver;
import unnamed.RunningApps;
import unnamed.RunningAppsNotifier;

@RunWith(RobolectricTestRunner.class)
public class BatteryJobsTest {
    /**
     * Prefix of the service actions, which are this followed by ".ACTION_START",
     * ".ACTION_CREATE_NOTIFY" or ".ACTION_START_SCHEDULE".
     */
    private static final String PKG = "com.ixredor.powerbattery.batterysaver";
    /**
     * Field initializers run once per test instance, so app and nm belong to the current test's
     * application.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager nm =
            (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    @Before
    public void defaultSettings() throws Exception {
        // Must come first, so the getInstance calls below build preferences on this test's
        // application.
        FreshState.reset();
        // the preferences object is a static singleton, so it outlives each test's application
        AppPreferences.getInstance(app).setPowerIndicator(true);
        AppPreferences.getInstance(app).setSettingSmartCharging(false);
    }

    /**
     * Temperature and voltage are fixed; only level and plugged vary, and a plugged value of 0
     * means on battery.
     */
    private static Intent battery(int level, int plugged) {
        // the percent is level of scale: 30 of 200 is 15 %
        return new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level * 2)
                .putExtra(BatteryManager.EXTRA_SCALE, 200)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 310)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4000)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged);
    }

    /**
     * Creates the service and sends one start command with start id 1 and the start action; the
     * controller is returned so a test can send further commands.
     */
    private ServiceController<BatteryService> startBatteryService() {
        return Robolectric.buildService(BatteryService.class,
                new Intent(app, BatteryService.class).setAction(PKG + ".ACTION_START"))
                .create().startCommand(0, 1);
    }

    private String textOf(Notification n, int id) {
        // RemoteViews.apply inflates the notification's layout into new views under a throwaway
        // parent, so the text can be read as shown.
        View v = n.contentView.apply(app, new FrameLayout(app));
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private void sendBattery(int level, int plugged) {
        // Sticky, so a receiver registered later still gets this last battery state; the idle
        // delivers it before the caller inspects anything.
        app.sendStickyBroadcast(battery(level, plugged));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void batteryAt15PostsIndicatorWith15AndLowBatteryNotice() {
        startBatteryService();
        sendBattery(15, 0);
        // Notification 1605 carries the percent text and the status icon for that level.
        Notification indicator = shadowOf(nm).getNotification(1605);
        assertEquals("15%", textOf(indicator, R.id.battery_level));
        assertEquals(R.drawable.stat_battery_15, indicator.icon);
        // A second notification, 201877, is also posted at 15 %.
        assertNotNull(shadowOf(nm).getNotification(201877));
    }

    @Test
    public void lowBatteryNoticeGoesAt20() {
        startBatteryService();
        sendBattery(15, 0);
        // At 20 % that second notification is removed again.
        sendBattery(20, 0);
        assertNull(shadowOf(nm).getNotification(201877));
    }

    @Test
    public void indicatorOffCancelsIt() {
        ServiceController<BatteryService> service = startBatteryService();
        assertNotNull(shadowOf(nm).getNotification(1605));
        AppPreferences.getInstance(app).setPowerIndicator(false);
        // A second start command, with id 2, makes the service act on the changed preference.
        service.startCommand(0, 2);
        assertNull(shadowOf(nm).getNotification(1605));
    }

    @Test
    public void powerConnectedWithSmartChargingOpensChargingScreen() {
        AppPreferences.getInstance(app).setSettingSmartCharging(true);
        // The battery state is made sticky before the power-connected broadcast, so whatever
        // handles it reads 15 % on AC; no service is started in this test.
        app.sendStickyBroadcast(battery(15, BatteryManager.BATTERY_PLUGGED_AC));
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        ShadowLooper.idleMainLooper();
        // The charging screen's intent is captured here and then used to build the activity.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ChargingSmartActivity.class.getName(), started.getComponent().getClassName());

        ChargingSmartActivity screen = Robolectric.buildActivity(ChargingSmartActivity.class, started)
                .setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("15%", ((TextView) screen.findViewById(R.id.text_process)).getText().toString());
        BatteryView batteryView = (BatteryView) screen.findViewById(R.id.batteryView);
        // At 15 % the wave uses the low-battery colour.
        assertEquals(ContextCompat.getColor(app, R.color.battery_low_color), batteryView.getWaveColor());
        // the stand-in ad is rendered into the ad views
        assertTrue(((TextView) screen.findViewById(R.id.native_ad_title)).getText().length() > 0);

        // kept current: above 20 % the wave takes its normal colour
        sendBattery(21, BatteryManager.BATTERY_PLUGGED_AC);
        assertEquals("21%", ((TextView) screen.findViewById(R.id.text_process)).getText().toString());
        assertEquals(ContextCompat.getColor(app, R.color.wave_bg), batteryView.getWaveColor());
    }

    @Test
    public void slideToTheRightClosesChargingScreen() {
        ChargingSmartActivity screen = Robolectric.buildActivity(ChargingSmartActivity.class).setup().get();
        View content = screen.findViewById(android.R.id.content);
        // The laid-out content width; the swipe ends at half of it.
        float width = content.getWidth();
        long t = SystemClock.uptimeMillis();
        // The swipe runs from x 10 to half the width in 100 ms along y 300; finishing is the only
        // result checked.
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 300, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, width / 2, 300, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, width / 2, 300, 0));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void screenOffWhileChargingOpensChargingScreen() {
        AppPreferences.getInstance(app).setSettingSmartCharging(true);
        startBatteryService();
        // Plugged in by USB at 50 % before the screen turns off.
        sendBattery(50, BatteryManager.BATTERY_PLUGGED_USB);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        ShadowLooper.idleMainLooper();
        assertEquals(ChargingSmartActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void createNotifyWithSixRunningAppsPostsReminder() throws Exception {
        List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();
        for (int i = 1; i <= 6; i++) {
            // Pids 1001 to 1006 are given explicitly instead of hashed from the name.
            processes.add(RunningApps.process(RunningApps.install("org.example.app" + i, 0), 1000 + i));
        }
        RunningApps.setProcesses(processes);

        Robolectric.buildService(ReminderService.class,
                new Intent(app, ReminderService.class).setAction(PKG + ".ACTION_CREATE_NOTIFY"))
                .create().startCommand(0, 1);
        // the scan runs on the AsyncTask pool and answers on the main looper
        await(() -> shadowOf(nm).getNotification(123321) != null);
        Notification reminder = shadowOf(nm).getNotification(123321);
        assertNotNull(reminder);
        // Only checks that the inflated layout contains notify_icon_5.
        assertNotNull(reminder.contentView.apply(app, new FrameLayout(app)).findViewById(R.id.notify_icon_5));
    }

    @Test
    public void fewerThanFiveAppsPostNoReminder() {
        ReminderService service = Robolectric.buildService(ReminderService.class).create().get();
        // The four packages go straight to onListReady, skipping the scan; with fewer than five,
        // no reminder is posted.
        new RunningAppsNotifier(service).onListReady(
                new ArrayList<>(Arrays.asList("a.b", "c.d", "e.f", "g.h")));
        assertNull(shadowOf(nm).getNotification(123321));
    }

    @Test
    public void bootCompletedSetsAlarmAndStartsService() throws Exception {
        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // the application's own worker schedules the alarm too: wait for it and clear it first
        for (int i = 0; i < 50 && shadowOf(am).getNextScheduledAlarm() == null; i++) {
            Thread.sleep(100);
        }
        // Cancelling with an equal PendingIntent (same request code and intent) removes that
        // alarm, so the next scheduled alarm is the one the boot broadcast sets.
        am.cancel(PendingIntent.getBroadcast(app, 0, new Intent(app, BatteryAlarmReceiver.class), 0));
        // Drains earlier started services, so the one checked below comes from the boot broadcast.
        while (shadowOf(app).getNextStartedService() != null) {
        }

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(am).getNextScheduledAlarm();
        // 5 × 60 × 1000 ms is a repeat interval of five minutes.
        assertEquals(5 * 60 * 1000, alarm.getIntervalMs());
        assertEquals(BatteryAlarmReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(BatteryService.class.getName(), service.getComponent().getClassName());
        assertEquals(PKG + ".ACTION_START", service.getAction());
    }

    @Test
    public void alarmRestartsServiceWhenNotRunning() {
        // Drains earlier starts, so only the receiver's start is left to check.
        while (shadowOf(app).getNextStartedService() != null) {
        }
        // An explicit intent addressed to the receiver class, as the alarm sends it.
        app.sendBroadcast(new Intent(app, BatteryAlarmReceiver.class));
        ShadowLooper.idleMainLooper();
        assertEquals(BatteryService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void scheduleSetsSixHourReminder() {
        Robolectric.buildService(ReminderService.class,
                new Intent(app, ReminderService.class).setAction(PKG + ".ACTION_START_SCHEDULE"))
                .create().startCommand(0, 1);
        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Takes the first ELAPSED_REALTIME_WAKEUP alarm and ignores the other types.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(am).getScheduledAlarms()) {
            if (alarm.getType() == AlarmManager.ELAPSED_REALTIME_WAKEUP) {
                // 21600000 ms is 6 × 60 × 60 × 1000, six hours from now, with 1000 ms of slack for
                // the time between scheduling and this check.
                assertEquals(SystemClock.elapsedRealtime() + 21600000L, alarm.getTriggerAtMs(), 1000);
                assertEquals(PKG + ".ACTION_CREATE_NOTIFY",
                        shadowOf(alarm.operation).getSavedIntent().getAction());
                return;
            }
        }
        // Reached only when no alarm of that type was scheduled.
        throw new AssertionError("no six-hour alarm");
    }
}

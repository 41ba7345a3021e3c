/*
 * Robolectric tests that drive the optimize screens, the shortcut screen with its ads dialog, and
 * the whitelist screen. Each test checks what the screen kills, which screen it opens next and
 * what it stores in the preferences. setUp clears static singletons and the kill record, backdates
 * the last optimize, and fills the process list with six user apps plus four processes that must
 * never be listed. Background work is awaited with await or by idling the main looper.
 * KillRecorder collects every package passed to killBackgroundProcesses, so a test can check both
 * what was stopped and what was spared.
 */
package com.ixredor.powerbattery.batterysaver.optimize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.Background.await;
import static unnamed.RunningApps.install;
import static unnamed.RunningApps.process;
import static unnamed.RunningApps.setProcesses;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.activity.ResultActivity;
import com.ixredor.powerbattery.batterysaver.activity.ShortcutActivity;
import com.ixredor.powerbattery.batterysaver.dialog.ShortcutAdsDialog;
import com.ixredor.powerbattery.batterysaver.service.BatteryService;
import com.ixredor.powerbattery.batterysaver.whitelist.WhiteListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.FreshState;
import unnamed.AppPreferences;
import unnamed.AppWhitelistProvider;
import unnamed.RunningApps.KillRecorder;

/**
 * The KillRecorder shadow replaces ActivityManager's kill call for every test in this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = KillRecorder.class)
public class OptimizeJobsTest {
    /**
     * Six plain user apps; the expected count of "6" and the kill checks are both measured against
     * this list, so adding a package here changes the expected count.
     */
    private static final List<String> USER_APPS = Arrays.asList("com.example.game", "com.example.chat", "com.example.music",
            "com.example.news", "com.example.maps", "com.example.mail");
    private Application app;
    private AppPreferences prefs;
    /**
     * JUnit builds a new instance for each test, so this list starts empty every time; the
     * whitelist test adds to it and hands it over with setProcesses again.
     */
    private final List<ActivityManager.RunningAppProcessInfo> running = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Runs before getApplication and getInstance, so the singletons are rebuilt around this
        // test's application instead of an earlier one.
        FreshState.reset();
        app = RuntimeEnvironment.getApplication();
        // killed is static and survives from test to test, so it is emptied here.
        KillRecorder.killed.clear();
        prefs = AppPreferences.getInstance(app);
        // The last optimize was a month ago, and the indicator is on, unless a test says otherwise.
        prefs.setCurrentTimeOptimize(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(30));
        prefs.setPowerIndicator(true);
        // Each package is installed as a user app (flags 0) and given a running process whose one
        // package is its own name.
        for (String pkg : USER_APPS) {
            running.add(process(install(pkg, 0)));
        }
        // Running but never to be listed: a system app, a Google package, this app, a daemon.
        running.add(process(install("com.vendor.radio", ApplicationInfo.FLAG_SYSTEM)));
        running.add(process(install("com.google.android.gms", 0)));
        running.add(process(app.getPackageName()));
        // No package is installed under this name, so it exists only as a process.
        running.add(process("surfaceflinger"));
        setProcesses(running);
    }

    /**
     * Peeks without consuming, so a later getNextStartedActivity still returns the same intent.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).peekNextStartedActivity();
    }

    /**
     * Robolectric lays views out but never draws them; this draws the window once at the current
     * clock, as a screen frame would.
     */
    private static void drawFrame(Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Field attachInfo = View.class.getDeclaredField("mAttachInfo");
        attachInfo.setAccessible(true);
        Object info = attachInfo.get(decor);
        // The attach info's drawing time is set to the shadow uptime clock, so animations
        // evaluated during this draw see the time the looper was advanced to.
        Field drawingTime = info.getClass().getDeclaredField("mDrawingTime");
        drawingTime.setAccessible(true);
        drawingTime.setLong(info, SystemClock.uptimeMillis());
        // The canvas is backed by a bitmap of the decor's laid-out size; Bitmap.createBitmap
        // rejects a zero width or height, so the activity must have been set up first.
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void optimizeCountsAndKillsTheRunningAppsThenOpensTheResult() throws Exception {
        // The level extra of 50 reappears as the multiplier in the expected time-left message
        // below.
        ActivityController<NewOptimizeActivity> controller = Robolectric.buildActivity(NewOptimizeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewOptimizeActivity.class).putExtra("level", 50)).setup();
        NewOptimizeActivity activity = controller.get();
        // in landscape the icon grid is never drawn, so the result would never open
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
                app.getPackageManager().getActivityInfo(activity.getComponentName(), 0).screenOrientation);
        TextView count = (TextView) activity.findViewById(R.id.app_count);
        // The count is filled in off the main thread, so the test waits for non-empty text before
        // comparing it.
        await(() -> count.getText().length() > 0);
        // Six, because the system app, the gms package, this app and the uninstalled daemon are
        // all left out of the count.
        assertEquals("6", count.getText().toString());

        // Killing, unlike the list, spares no Google package; it comes after the listed apps.
        await(() -> KillRecorder.killed.containsAll(USER_APPS) && KillRecorder.killed.contains("com.google.android.gms"));
        // The FLAG_SYSTEM app and this app itself must never be killed.
        assertFalse(KillRecorder.killed.contains("com.vendor.radio"));
        assertFalse(KillRecorder.killed.contains(app.getPackageName()));

        // Taken before the result opens, so the stored optimize time can be checked as at least
        // this.
        long before = System.currentTimeMillis();
        // the user leaves for another app and comes back before the result
        controller.pause().stop().restart().start().resume();
        // The icon grid's layout animation, which starts the optimize step, runs only while drawn.
        for (int i = 0; i < 60 && next(activity) == null; i++) {
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            drawFrame(activity);
        }

        // Consumes the queued intent that the loop only peeked at.
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(activity.getString(R.string.time_left), result.getStringExtra("title"));
        // Level 50 plus the stored increment, as "hh" h "mm" m.
        int seconds = (int) (50 * unnamed.BatteryUtils.getSampleInterval(activity) / 1000) + prefs.getTimeIncrement();
        assertEquals(String.format("%02dh %02dm", seconds / 3600, seconds % 3600 / 60), result.getStringExtra("message"));
        // The default is true, so this passes only when the extra is present and false.
        assertFalse(result.getBooleanExtra("optimized", true));
        // six apps a month after the last optimize: the longest estimate, 161 to 177 minutes
        assertTrue(prefs.getTimeIncrement() >= 161 * 60);
        assertTrue(prefs.getCurrentTimeOptimize() >= before);
        // Only the key's presence is checked, not its value.
        assertTrue(prefs.getPreferences().contains("app_optimize_rate"));
        assertTrue(activity.isFinishing());
        boolean serviceStarted = false;
        // Drains every started service intent and passes if any one of them starts BatteryService
        // with the start action, whatever else was started.
        for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
            serviceStarted |= BatteryService.class.getName().equals(service.getComponent().getClassName())
                    && "com.ixredor.powerbattery.batterysaver.ACTION_START".equals(service.getAction());
        }
        assertTrue(serviceStarted);
    }

    @Test
    public void optimizeWithinFiveMinutesGoesStraightToTheResult() {
        // One minute ago lies inside the five-minute window, so the scan is skipped.
        prefs.setCurrentTimeOptimize(System.currentTimeMillis() - 60000);
        NewOptimizeActivity activity = Robolectric.buildActivity(NewOptimizeActivity.class).setup().get();
        // One second of main-looper time is enough for this path; no background wait is used.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        Intent result = next(activity);
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(activity.getString(R.string.time_left), result.getStringExtra("title"));
        // The message view stays empty because the optimize steps never ran.
        assertEquals("", activity.messageTextOptimize.getText().toString());
    }

    @Test
    public void shortcutPlaysTheAnimationStoresTheTimeAndOpensTheAdsDialog() throws Exception {
        long before = System.currentTimeMillis();
        ShortcutActivity activity = Robolectric.buildActivity(ShortcutActivity.class).setup().get();
        // The scan finishes on its thread, then the 2.5 s animation plays.
        await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return activity.isFinishing();
        });
        assertEquals(ShortcutAdsDialog.class.getName(), next(activity).getComponent().getClassName());
        // The shortcut path also records the optimize time.
        assertTrue(prefs.getCurrentTimeOptimize() >= before);
    }

    @Test
    public void shortcutWithinFiveMinutesOpensTheAdsDialogAtOnce() {
        prefs.setCurrentTimeOptimize(System.currentTimeMillis() - 60000);
        ShortcutActivity activity = Robolectric.buildActivity(ShortcutActivity.class).setup().get();
        // Checked straight after setup with no idling, so the dialog is started during creation.
        assertEquals(ShortcutAdsDialog.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adsDialogShowsTheStandInAdAndClosesOnItsButton() {
        ShortcutAdsDialog dialog = Robolectric.buildActivity(ShortcutAdsDialog.class).setup().get();
        // Lets queued main-thread work run before the ad layout's visibility is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, dialog.mLayoutAds.getVisibility());
        // wide enough for the whole button text
        TextView action = dialog.actionView;
        // The layout's width must be at least the measured width of the full text, so the label is
        // not cut short.
        assertTrue(action.getLayout().getWidth() >= action.getPaint().measureText(action.getText().toString()));

        // The click is delivered straight to the close view; finishing is the only effect checked.
        dialog.findViewById(R.id.close_dialog).performClick();
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void olderOptimizeScreenKillsThenShowsItsResult() throws Exception {
        // The same intent, with level 40, is reused for the second launch below.
        Intent open = new Intent(app, OptimizeActivity.class).putExtra("level", 40);
        OptimizeActivity activity = Robolectric.buildActivity(OptimizeActivity.class, open).setup().get();
        // Asserted right after setup with no waiting, so the kills are already recorded when setup
        // returns.
        assertTrue(KillRecorder.killed.containsAll(USER_APPS));
        // Eight seconds of main-looper time lets the result layout appear.
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertTrue(prefs.getTimeIncrement() >= 161 * 60);

        assertEquals(View.VISIBLE, activity.mResultLayout.getVisibility());
        // The notice shows the increment in whole minutes; for example, 9660 s fills the
        // battery_increase_rate string with "161".
        assertEquals(activity.getString(R.string.battery_increase_rate, String.valueOf(prefs.getTimeIncrement() / 60)),
                activity.mResultLayout.getNotice().getText().toString());
        // readable: the result screens' light background
        assertEquals(app.getResources().getColor(R.color.results_screen_bg),
                ((ColorDrawable) activity.mResultLayout.getBackground()).getColor());

        // reopened within 310 s: the time left
        prefs.setCurrentTimeOptimize(System.currentTimeMillis() - 60000);
        OptimizeActivity again = Robolectric.buildActivity(OptimizeActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Same formula as for the new screen, with 40 as the level.
        int seconds = (int) (40 * unnamed.BatteryUtils.getSampleInterval(again) / 1000) + prefs.getTimeIncrement();
        assertEquals(String.format("%02dh %02dm", seconds / 3600, seconds % 3600 / 60),
                again.mResultLayout.getNotice().getText().toString());
    }

    @Test
    public void whitelistedAppAndTheStoreAreSparedByTheNextOptimize() throws Exception {
        // the store that installed this app runs too
        running.add(0, process(install("com.android.vending", 0)));
        setProcesses(running);
        // Makes the store the installer of this app.
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");

        // a tap on an app's row puts it on the whitelist, a second takes it off
        WhiteListActivity whitelist = Robolectric.buildActivity(WhiteListActivity.class).setup().get();
        ListView apps = (ListView) whitelist.findViewById(R.id.whitelist_apps);
        // Both stay -1 until found; each pass keeps the last matching adapter position.
        int chat = -1, music = -1;
        for (int i = 0; i < apps.getAdapter().getCount(); i++) {
            String pkg = ((ApplicationInfo) apps.getAdapter().getItem(i)).packageName;
            chat = "com.example.chat".equals(pkg) ? i : chat;
            music = "com.example.music".equals(pkg) ? i : music;
        }
        // Chat is clicked once and stays on; music is clicked twice, on then off.
        apps.performItemClick(null, chat, chat);
        apps.performItemClick(null, music, music);
        apps.performItemClick(null, music, music);
        // load re-reads the stored whitelist, as a fresh start would.
        AppWhitelistProvider provider = AppWhitelistProvider.getInstance(app);
        // as the next start reads it
        provider.load();
        assertTrue(provider.getWhitelist().contains("com.example.chat"));
        assertFalse(provider.getWhitelist().contains("com.example.music"));

        // the next optimize; gms is the last one it stops
        Robolectric.buildActivity(NewOptimizeActivity.class).setup();
        await(() -> KillRecorder.killed.contains("com.google.android.gms"));
        // Game was never whitelisted and music was taken off again, so both are killed.
        assertTrue(KillRecorder.killed.containsAll(Arrays.asList("com.example.game", "com.example.music")));
        assertFalse(KillRecorder.killed.contains("com.example.chat"));
        // The store is spared although it runs and is not whitelisted, because it installed this
        // app.
        assertFalse(KillRecorder.killed.contains("com.android.vending"));
    }
}

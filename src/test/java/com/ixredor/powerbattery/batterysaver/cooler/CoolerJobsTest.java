/*
 * Robolectric tests for the cooler flow: the scan screen, the cool-down screen and the process
 * list. Each test starts from reset state with no cooling time, Celsius units and a faked set of
 * four running processes: two user apps, one system app and this app itself. Stopped packages land
 * in KillRecorder.killed, so the tests can check which packages a screen stopped. The
 * started-activity queue shows which screen each step hands over to, and the IS_COOLING extra
 * chooses between the full cool-down and the already-cooled result.
 */
package com.ixredor.powerbattery.batterysaver.cooler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.RunningApps.install;
import static unnamed.RunningApps.process;
import static unnamed.RunningApps.setProcesses;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.widget.TextView;

import com.ixredor.powerbattery.batterysaver.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.FreshState;
import unnamed.AppPreferences;
import unnamed.RunningApps.KillRecorder;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = KillRecorder.class)
public class CoolerJobsTest {
    private Application app;
    private AppPreferences prefs;

    @Before
    public void setUp() throws Exception {
        FreshState.reset();
        app = RuntimeEnvironment.getApplication();
        KillRecorder.killed.clear();
        prefs = AppPreferences.getInstance(app);
        // Zero as the last cooling time makes the first scan in a test count as not recently
        // cooled, so it asks for a full cool-down.
        prefs.setLastTimeCooling(0);
        prefs.setFahrenheit(false);
        // Only the two com.example packages should be listed or stopped; the system-flagged app
        // and this app's own package are there to show that they are skipped.
        List<ActivityManager.RunningAppProcessInfo> running = new ArrayList<>();
        running.add(process(install("com.example.game", 0)));
        running.add(process(install("com.example.chat", 0)));
        running.add(process(install("com.vendor.radio", ApplicationInfo.FLAG_SYSTEM)));
        running.add(process(app.getPackageName()));
        setProcesses(running);
    }

    /**
     * Runs ScanActivity to its end, checks that it hands over to CoolDownActivity and returns that
     * intent so callers can read IS_COOLING.
     */
    private Intent scanUntilDone() {
        // The looper plays animations through while it idles, so check back before the scan runs.
        ActivityController<ScanActivity> controller = Robolectric.buildActivity(ScanActivity.class).create();
        ScanActivity scan = controller.get();
        scan.onBackPressed();
        // Back was pressed before start, so the scan must not finish early; it finishes only after
        // five seconds of looper time have let the scan complete.
        assertFalse(scan.isFinishing());
        controller.start().resume().visible();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(scan.isFinishing());
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(CoolDownActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private ActivityController<CoolDownActivity> coolDown(boolean isCooling) {
        return Robolectric.buildActivity(CoolDownActivity.class,
                new Intent(app, CoolDownActivity.class).putExtra("IS_COOLING", isCooling)).create();
    }

    private static String header(CoolDownActivity activity) {
        return ((TextView) activity.resultView.findViewById(R.id.great)).getText().toString();
    }

    @Test
    public void scanOpensFullCoolingFirstAndTheResultOnlyWithinFiveMinutes() {
        long before = System.currentTimeMillis();
        // The first scan finds no stored cooling time, so IS_COOLING is false and it records the
        // current time; the second scan right after finds that recent cooling and sets the extra
        // to true.
        assertFalse(scanUntilDone().getBooleanExtra("IS_COOLING", true));
        assertTrue(prefs.getLastTimeCooling() >= before);

        assertTrue(scanUntilDone().getBooleanExtra("IS_COOLING", false));
    }

    @Test
    public void coolDownAnimatesThenShowsAndStoresTheDrop() throws Exception {
        prefs.setFahrenheit(true);
        ActivityController<CoolDownActivity> controller = coolDown(false);
        CoolDownActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.mLayoutCooldown.getVisibility());
        assertEquals(View.GONE, activity.resultView.getVisibility());

        // The layouts are checked before start because the cooling layout shows first and the
        // result stays hidden; 15 seconds of looper time carries the animation through to the
        // result.
        controller.start().resume().visible();
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);

        assertEquals(View.GONE, activity.mLayoutScan.getVisibility());
        assertEquals(View.VISIBLE, activity.resultView.getVisibility());
        double drop = prefs.getTemperature();
        // The stored drop must lie between 2.0 and 3.8 °C; converted as a difference, without the
        // 32 offset, that range is 3.6 to 6.84 °F.
        assertTrue(drop >= 2.0 && drop <= 3.8);
        // a difference: 3.4 °C is 6.1 °F
        assertEquals(activity.getString(R.string.text_dropped, String.format("%.1f", drop * 9 / 5) + "°F"), header(activity));
        // CoolDownThread stopped the user's apps meanwhile.
        for (int i = 0; i < 100 && KillRecorder.killed.size() < 2; i++) {
            // Waits at most 100 × 10 ms, one second in all, and stops early once two packages are
            // recorded.
            Thread.sleep(10);
        }
        assertTrue(KillRecorder.killed.contains("com.example.game"));
        assertFalse(KillRecorder.killed.contains("com.vendor.radio"));
    }

    @Test
    public void recentCoolingShowsTheAlreadyCooledResultAtOnce() {
        prefs.setTemperature(2.5);
        // IS_COOLING true shows the result after create alone, with no animation, and leaves the
        // stored drop of 2.5 untouched.
        CoolDownActivity activity = coolDown(true).get();
        assertEquals(View.VISIBLE, activity.resultView.getVisibility());
        assertEquals(activity.getString(R.string.text_phone_has_optimized), header(activity));
        assertEquals(2.5, prefs.getTemperature(), 0.001);
    }

    @Test
    public void processScreenListsTheRunningAppsAndCoolNowStopsThem() {
        prefs.setFahrenheit(true);
        ProcessActivity activity = Robolectric.buildActivity(ProcessActivity.class).setup().get();
        // this app and the system app are excluded
        assertEquals(2, activity.mListProcess.getAdapter().getCount());
        assertEquals("°F", activity.mCpuTempUnit.getText().toString());

        long before = System.currentTimeMillis();
        // The stopping happens inside the click itself, since the kills are checked before any
        // looper time passes; the hand-off to CoolDownActivity comes only after 300 ms, with
        // IS_COOLING false.
        activity.findViewById(R.id.btn_cool_now).performClick();
        assertTrue(prefs.getLastTimeCooling() >= before);
        assertTrue(KillRecorder.killed.contains("com.example.game"));
        assertTrue(KillRecorder.killed.contains("com.example.chat"));
        assertFalse(KillRecorder.killed.contains("com.vendor.radio"));

        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CoolDownActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("IS_COOLING", true));
    }
}

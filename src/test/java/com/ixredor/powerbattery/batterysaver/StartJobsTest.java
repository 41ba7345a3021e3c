/*
 * Checks the start-up jobs: what Application.onCreate produces, and the two paths out of
 * SplashActivity. On a first run the splash waits for Start, and Start agrees to the policy,
 * requests a launcher shortcut and opens the tips. Skipping the tips then opens MainActivity. A
 * later run, with the policy already agreed, goes from the splash straight to MainActivity after a
 * delay. Each test calls FreshState.reset() before it touches the application or preferences.
 */
package com.ixredor.powerbattery.batterysaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.ixredor.powerbattery.batterysaver.activity.MainActivity;
import com.ixredor.powerbattery.batterysaver.activity.PolicyActivity;
import com.ixredor.powerbattery.batterysaver.activity.SplashActivity;
import com.ixredor.powerbattery.batterysaver.activity.UserTipActivity;
import com.ixredor.powerbattery.batterysaver.activity.ShortcutActivity;
import com.ixredor.powerbattery.batterysaver.service.ReminderService;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppPreferences;
import unnamed.FreshState;

@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * A new test instance is created for each test method, so this field is read again every time.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Runs before every test, ahead of any preference or activity use in it. The first-run
        // test depends on the policy not being agreed when it starts.
        FreshState.reset();
    }

    @Test
    public void applicationCreatesModesDatabaseAndSetsAlarm() throws Exception {
        // created again now that no singleton holds an earlier test's application
        app.onCreate();
        // its worker thread opens the database, then sets the alarm; the first onCreate may have
        // set the alarm already, so wait for both
        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // getDatabasePath only builds the file path; whether the file exists is checked in the
        // loop below.
        File database = app.getDatabasePath("batterymaster.db");
        // Polls at most 100 times at 100 ms, about ten seconds, and stops early once both the file
        // and an alarm exist. If the wait runs out, the separate asserts show which of the two is
        // missing.
        for (int i = 0; i < 100 && !(database.exists() && shadowOf(am).peekNextScheduledAlarm() != null); i++) {
            Thread.sleep(100);
        }
        assertNotNull(shadowOf(am).peekNextScheduledAlarm());
        assertTrue(database.exists());
    }

    @Test
    public void firstRunShowsPolicyThenTipsThenMain() {
        // Start takes taps while the splash fades in; the fade plays once the window shows
        ActivityController<SplashActivity> controller =
                Robolectric.buildActivity(SplashActivity.class).create().start().resume();
        SplashActivity splash = controller.get();
        // getNextStartedService removes the intent from the queue, so the splash must start
        // ReminderService before any other service.
        assertEquals(ReminderService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());

        // The policy link only opens PolicyActivity; agreement is checked after Start, not here.
        splash.findViewById(R.id.text_policy).performClick();
        assertEquals(PolicyActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        splash.findViewById(R.id.btn_start).performClick();
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        // The newest broadcast is taken, because others may have been sent while the splash was
        // being created.
        Intent shortcut = broadcasts.get(broadcasts.size() - 1);
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", shortcut.getAction());
        Intent target = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals(ShortcutActivity.class.getName(), target.getComponent().getClassName());
        assertTrue(AppPreferences.getInstance(app).isPolicyAgree());
        Intent tips = shadowOf(splash).getNextStartedActivity();
        assertEquals(UserTipActivity.class.getName(), tips.getComponent().getClassName());
        // "first" set to true marks the first-run tips. The settings row opens the same screen
        // with false.
        assertTrue(tips.getBooleanExtra("first", false));
        // the end of the fade opens no main screen over the tips
        controller.visible();
        // Three seconds is long enough for the fade to end; the null that follows shows it queued
        // no second screen.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());

        UserTipActivity tip = Robolectric.buildActivity(UserTipActivity.class, tips).setup().get();
        ViewPager pager = (ViewPager) tip.findViewById(R.id.scroll);
        // Six tip pages; Skip on the first page still goes straight to MainActivity.
        assertEquals(6, pager.getAdapter().getCount());
        tip.findViewById(R.id.skip).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(tip).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void laterRunGoesStraightToMain() {
        // Set before the splash is built, so its creation takes the later-run branch.
        AppPreferences.getInstance(app).setPolicyAgree(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The move to MainActivity is posted with a delay, so the looper is advanced before the
        // intent is read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}

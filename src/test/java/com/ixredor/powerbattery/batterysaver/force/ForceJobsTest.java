/*
 * Robolectric tests for the force-stop boost: ForceActivity lists the running user apps, the power
 * boost button starts ForceCleanActivity, and PowerBoostService works through each chosen app's
 * Settings details page. On each page it clicks the force-stop button and then the dialog's OK.
 * Settings never runs here: the test reads the details intents it expects, feeds the service
 * hand-built window events whose node trees hold one button id, and SettingsWindowNode records
 * every click. PowerBoostManager's boosting flag and the started-activity queue show whether a
 * boost started, advanced or ended. A missing accessibility service or write-settings permission
 * sends the user to the matching system screen instead.
 */
package com.ixredor.powerbattery.batterysaver.force;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.Background.await;
import static unnamed.RunningApps.install;
import static unnamed.RunningApps.process;
import static unnamed.RunningApps.setProcesses;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.activity.MainActivity;
import com.ixredor.powerbattery.batterysaver.activity.SmartSaverResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAccessibilityNodeInfo;
import org.robolectric.shadows.ShadowAccessibilityRecord;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.FreshState;
import unnamed.BoostManager;
import unnamed.PowerBoostManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ForceJobsTest.SettingsWindowNode.class)
public class ForceJobsTest {
    /**
     * On a device the accessibility framework searches Settings' window; here the node tree the
     * test hands the service is searched, and every click on it is recorded.
     */
    @Implements(AccessibilityNodeInfo.class)
    public static class SettingsWindowNode extends ShadowAccessibilityNodeInfo {
        /**
         * Ids of the clicked nodes, in click order; static so a test can read it after the service
         * has run, and cleared in setUp.
         */
        static final List<String> clicked = new ArrayList<>();
        @RealObject private AccessibilityNodeInfo node;

        @Implementation
        protected List<AccessibilityNodeInfo> findAccessibilityNodeInfosByViewId(String viewId) {
            List<AccessibilityNodeInfo> found = new ArrayList<>();
            // Depth-first: the node is matched before its children, so matches come back in tree
            // order.
            if (viewId.equals(node.getViewIdResourceName())) {
                found.add(node);
            }
            for (int i = 0; i < node.getChildCount(); i++) {
                found.addAll(node.getChild(i).findAccessibilityNodeInfosByViewId(viewId));
            }
            return found;
        }

        @Implementation
        protected boolean performAction(int action) {
            if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                // Only clicks are recorded, and every action reports success, so the service never
                // sees an action fail.
                clicked.add(node.getViewIdResourceName());
            }
            return true;
        }
    }

    /**
     * The Settings view ids the service searches for: the force-stop button on a details page and
     * the positive button of the confirmation dialog.
     */
    private static final String FORCE_STOP = "com.android.settings:id/right_button";
    private static final String DIALOG_OK = "android:id/button1";
    private Application app;

    @Before
    public void setUp() throws Exception {
        FreshState.reset();
        app = RuntimeEnvironment.getApplication();
        SettingsWindowNode.clicked.clear();
        // The boost manager is a singleton shared across tests, so a boost left over from an
        // earlier test is released first.
        BoostManager.getInstance().release();
        List<ActivityManager.RunningAppProcessInfo> running = new ArrayList<>();
        for (String pkg : Arrays.asList("com.example.game", "com.example.chat")) {
            running.add(process(install(pkg, 0)));
        }
        // Running but not offered: a system app and this app.
        running.add(process(install("com.vendor.radio", ApplicationInfo.FLAG_SYSTEM)));
        running.add(process(app.getPackageName()));
        setProcesses(running);
        // Both permissions are granted by default; single tests take one away to reach the
        // fallback screens.
        setAccessibilityService(true);
        setWriteSettings(AppOpsManager.MODE_ALLOWED);
    }

    private void setAccessibilityService(boolean on) {
        // The service counts as on when accessibility is enabled and the enabled list holds this
        // package's PowerBoostService as package/class; an empty list turns it off.
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, on ? 1 : 0);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                on ? app.getPackageName() + "/" + PowerBoostService.class.getName() : "");
    }

    private void setWriteSettings(int mode) {
        // Sets the write-settings app op for this app's own uid;
        // boostWithoutWriteSettingsAsksForIt sets it to MODE_ERRORED to make the boost ask for the
        // permission.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), mode);
    }

    /** The list loads on a background thread: idle the main looper until it is in. */
    private static ForceActivity openListed() throws InterruptedException {
        ForceActivity activity = Robolectric.buildActivity(ForceActivity.class).setup().get();
        await(() -> activity.mListView.getAdapter().getCount() > 0);
        return activity;
    }

    private static AccessibilityEvent windowChanged(String className, String buttonId) {
        // Builds a two-level tree, a root with the button as its only child, so the search in
        // SettingsWindowNode has to descend to find the button.
        AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
        AccessibilityNodeInfo button = AccessibilityNodeInfo.obtain();
        button.setViewIdResourceName(buttonId);
        ((ShadowAccessibilityNodeInfo) Shadow.extract(root)).addChild(button);
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setClassName(className);
        ((ShadowAccessibilityRecord) Shadow.extract(event)).setSourceNode(root);
        return event;
    }

    /** ButterKnife turns its buttons off for the rest of a click's turn: let that turn end. */
    private static void press(View button) {
        button.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The boost screen's full-screen window. */
    private static PowerBoostAnimationView animationOf(ForceCleanActivity activity) {
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        // Searches the views added to the window manager, because the animation is shown as its
        // own window and not inside the activity's layout; fails the test when there is none.
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) {
            if (view instanceof PowerBoostAnimationView) {
                return (PowerBoostAnimationView) view;
            }
        }
        throw new AssertionError("no boost animation window");
    }

    private Intent next() {
        // Takes the oldest intent started since the last call and removes it, so each call steps
        // once through the sequence of screens.
        return shadowOf(app).getNextStartedActivity();
    }

    private static void assertDetailsOf(String pkg, Intent intent) {
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        // The scheme-specific part of the data URI must be the bare package name.
        assertEquals(pkg, intent.getData().getSchemeSpecificPart());
    }

    @Test
    public void listShowsTheRunningAppsAndSelectAllChoosesThem() throws Exception {
        ForceActivity activity = openListed();
        assertEquals(2, activity.mListView.getAdapter().getCount());
        // The count text covers only the listed apps, so the system app and this app are not
        // counted.
        assertEquals("2", activity.mCountText.getText().toString());

        activity.mCheckbox.performClick();
        assertTrue(activity.mCheckbox.isChecked());
        assertEquals(2, ForceActivity.getProcessManager(activity).getSelectedProcesses().size());
        // Dropping one row clears the select-all box.
        activity.mListView.performItemClick(null, 0, 0);
        assertFalse(activity.mCheckbox.isChecked());
    }

    /** Chooses both listed apps and presses power boost; the boost screen comes up. */
    private ForceCleanActivity boostBothApps() throws InterruptedException {
        ForceActivity list = openListed();
        list.mListView.performItemClick(null, 0, 0);
        list.mListView.performItemClick(null, 1, 1);
        press(list.findViewById(R.id.power_boost_button));

        Intent clean = next();
        assertEquals(ForceCleanActivity.class.getName(), clean.getComponent().getClassName());
        // With both rows chosen, the boost screen is told to expect two apps, the boost flag is
        // already set and the list screen is closing.
        assertEquals(2, clean.getIntExtra("total_apps_to_boost", 0));
        assertTrue(PowerBoostManager.getInstance().isBoosting());
        assertTrue(list.isFinishing());
        return Robolectric.buildActivity(ForceCleanActivity.class, clean).setup().get();
    }

    @Test
    public void boostRunsThroughTheChosenAppsAndEndsOnTheResult() throws Exception {
        ForceCleanActivity activity = boostBothApps();
        // Half a second passes before the first app's details page is opened.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        PowerBoostService service = Robolectric.setupService(PowerBoostService.class);
        // The list is sorted by name: chat before game.
        for (String pkg : Arrays.asList("com.example.chat", "com.example.game")) {
            assertDetailsOf(pkg, next());
            // The force-stop button arrives on a SubSettings window and then OK arrives on the
            // dialog; one second of looper time lets the boost move on to the next app.
            service.onAccessibilityEvent(windowChanged("com.android.settings.SubSettings", FORCE_STOP));
            service.onAccessibilityEvent(windowChanged("android.app.AlertDialog", DIALOG_OK));
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            if (pkg.equals("com.example.chat")) {
                PowerBoostAnimationView animation = animationOf(activity);
                // After the first app the counter reads 1 of 2, and the closing line still names
                // that app, joined to the label by a tab.
                assertEquals("Boosted 1 of 2", animation.appCompleteCountTextView.getText().toString());
                assertEquals("Closing\tcom.example.chat", animation.currentlyBoostedAppTextView.getText().toString());
            }
        }
        // Exactly one force-stop click and one OK click per app, in order; any extra or missing
        // click would show up here.
        assertEquals(Arrays.asList(FORCE_STOP, DIALOG_OK, FORCE_STOP, DIALOG_OK), SettingsWindowNode.clicked);

        // After the last app the result screen opens, both apps count as stopped, the boost flag
        // is cleared and the boost screen finishes.
        assertEquals(SmartSaverResultActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(2, ForceCleanActivity.getStoppedAppCount(activity));
        assertFalse(PowerBoostManager.getInstance().isBoosting());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void boostWithTheServiceOffOpensAccessibilitySettings() throws Exception {
        setAccessibilityService(false);
        ForceActivity list = openListed();
        list.mListView.performItemClick(null, 0, 0);
        press(list.findViewById(R.id.power_boost_button));

        // Without the service the button opens accessibility settings instead; no boost starts and
        // the list stays open.
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, next().getAction());
        assertFalse(PowerBoostManager.getInstance().isBoosting());
        assertFalse(list.isFinishing());
    }

    @Test
    public void boostWithoutWriteSettingsAsksForIt() throws Exception {
        setWriteSettings(AppOpsManager.MODE_ERRORED);
        ForceActivity list = openListed();
        list.mListView.performItemClick(null, 0, 0);
        press(list.findViewById(R.id.power_boost_button));

        // With the write-settings op refused, the app asks for that permission and does not start
        // the boost.
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, next().getAction());
        assertFalse(PowerBoostManager.getInstance().isBoosting());
    }

    @Test
    public void serviceLeavesSettingsAloneWhenNoBoostRuns() {
        PowerBoostService service = Robolectric.setupService(PowerBoostService.class);
        // With no boost running, the service ignores even a matching force-stop window.
        service.onAccessibilityEvent(windowChanged("com.android.settings.SubSettings", FORCE_STOP));
        assertTrue(SettingsWindowNode.clicked.isEmpty());
    }

    @Test
    public void stopButtonBeforeAnyAppWasStoppedGoesBackToTheMainScreen() throws Exception {
        ForceCleanActivity activity = boostBothApps();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // The first app's details page is open but nothing has been stopped yet when close is
        // pressed, so the boost ends on the main screen and not on the result.
        assertDetailsOf("com.example.chat", next());

        press(animationOf(activity).findViewById(R.id.btn_close));
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertFalse(PowerBoostManager.getInstance().isBoosting());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void interruptingTheServiceStopsTheBoost() throws Exception {
        boostBothApps();
        // An interrupted service ends a running boost at once.
        Robolectric.setupService(PowerBoostService.class).onInterrupt();
        assertFalse(PowerBoostManager.getInstance().isBoosting());
    }
}

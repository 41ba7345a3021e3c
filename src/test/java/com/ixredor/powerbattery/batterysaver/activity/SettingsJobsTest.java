/*
 * Drives SettingActivity and the screens its rows open. Each toggle stores its flag in
 * AppPreferences and restarts BatteryService with ACTION_START, so the notification follows the
 * new settings. Only a unit change returns RESULT_OK with "update_temp_unit" to MainActivity. The
 * other tests cover the About, License, Feedback, BatteryInfo and Test screens. setUp sets every
 * flag the toggles flip, so each click has a known result.
 */
package com.ixredor.powerbattery.batterysaver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.BatteryManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.service.BatteryService;
import com.ixredor.powerbattery.batterysaver.whitelist.WhiteListActivity;
import com.nightonke.jellytogglebutton.JellyToggleButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.FreshState;
import unnamed.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    /**
     * The action BatteryService is started with after a setting changes.
     */
    private static final String ACTION_START = "com.ixredor.powerbattery.batterysaver.ACTION_START";
    private Application app;
    private AppPreferences prefs;

    @Before
    public void setUp() throws Exception {
        FreshState.reset();
        app = RuntimeEnvironment.getApplication();
        prefs = AppPreferences.getInstance(app);
        // process-wide singleton: each test states the settings it starts from
        prefs.setFahrenheit(false);
        prefs.setSettingWifi(false);
        prefs.setSettingSmartCharging(false);
        prefs.setPowerIndicator(true);
    }

    private SettingActivity openSettings() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    // ButterKnife drops a click until the looper has run its re-enable post
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs the looper so the next click is accepted.
        ShadowLooper.idleMainLooper();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private String nextActivity(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void fahrenheitIsStoredReturnedAndShownInTheNotification() {
        SettingActivity settings = openSettings();
        click(settings, R.id.cpu_temp_unit);

        assertTrue(prefs.isFahrenheit());
        assertTrue(((JellyToggleButton) settings.findViewById(R.id.cb_temp_unit)).isChecked());
        assertEquals(app.getString(R.string.fahrenheit), text(settings.getWindow().getDecorView(), R.id.temp_unit));
        Intent start = shadowOf(app).getNextStartedService();
        // The service is restarted so the notification shows the new unit.
        assertEquals(ACTION_START, start.getAction());

        settings.finish();
        // finish() leaves the result that MainActivity receives: RESULT_OK and the unit-change
        // extra.
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        assertTrue(shadowOf(settings).getResultIntent().getBooleanExtra("update_temp_unit", false));

        // startCommand(0, 1) passes flags 0 and start id 1 with the ACTION_START intent. The
        // service then posts notification 1605.
        Robolectric.buildService(BatteryService.class, start).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getNotification(1605);
        // Applying the RemoteViews inflates the notification layout, so its text can be read.
        View shown = n.contentView.apply(app, new FrameLayout(app));
        assertTrue(text(shown, R.id.battery_temp).endsWith(app.getString(R.string.fahrenheit)));
    }

    @Test
    public void toggleRowsStoreTheirSettings() {
        SettingActivity settings = openSettings();
        click(settings, R.id.charging_smart_layout);
        click(settings, R.id.wifi_layout);
        click(settings, R.id.power_indicator_layout);

        assertTrue(prefs.isSmartChargingEnabled());
        assertTrue(prefs.isSettingWifi());
        assertFalse(prefs.isPowerIndicator());
        assertTrue(settings.mToggleBtnWifi.isChecked());
        assertFalse(settings.mTogglePowerIndicator.isChecked());
        // Only the first queued service start is checked, although each of the three clicks may
        // queue one.
        assertEquals(ACTION_START, shadowOf(app).getNextStartedService().getAction());
        // no unit change, so MainActivity gets no update request
        settings.finish();
        // With no unit change setResult is never called, so the code stays RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(settings).getResultCode());
    }

    @Test
    public void rowsOpenTheirScreens() {
        SettingActivity settings = openSettings();
        click(settings, R.id.battery_detail);
        assertEquals(BatteryInfoActivity.class.getName(), nextActivity(settings));
        click(settings, R.id.whitelist);
        assertEquals(WhiteListActivity.class.getName(), nextActivity(settings));
        click(settings, R.id.feedback);
        assertEquals(FeedbackActivity.class.getName(), nextActivity(settings));
        click(settings, R.id.about);
        assertEquals(AboutActivity.class.getName(), nextActivity(settings));

        click(settings, R.id.tips);
        Intent tips = shadowOf(settings).getNextStartedActivity();
        // The default of true means a missing "first" extra would fail this check; from settings
        // it must be false.
        assertFalse(tips.getBooleanExtra("first", true));
        UserTipActivity tip = Robolectric.buildActivity(UserTipActivity.class, tips).setup().get();
        assertEquals(app.getString(R.string.tab_tip), tip.getSupportActionBar().getTitle().toString());

        click(settings, R.id.facebook_fan);
        // Online, the page row opens an ACTION_VIEW link; offline, the same row only shows the
        // toast.
        assertEquals(Intent.ACTION_VIEW, shadowOf(settings).getNextStartedActivity().getAction());
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        click(settings, R.id.facebook_fan);
        assertEquals(app.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutLinksOpenLicenceAndPolicy() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        click(about, R.id.tips_join_us_desc);
        Intent licence = shadowOf(about).getNextStartedActivity();
        assertEquals(LicenseActivity.class.getName(), licence.getComponent().getClassName());
        click(about, R.id.tv_privacy);
        assertEquals(PolicyActivity.class.getName(), nextActivity(about));

        LicenseActivity page = Robolectric.buildActivity(LicenseActivity.class, licence).setup().get();
        WebView web = (WebView) page.findViewById(R.id.webview);
        // The licence page loads a bundled HTML asset.
        assertEquals("file:///android_asset/license.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void feedbackSendsTheTypedText() {
        SettingActivity settings = openSettings();
        click(settings, R.id.feedback);
        // Built from the intent that settings queued, so the feedback screen sees what the row
        // sends.
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        ((EditText) feedback.findViewById(R.id.edt_content)).setText("Cool down never ends");
        click(feedback, R.id.btn_send_feedback);

        Intent chooser = shadowOf(feedback).getNextStartedActivity();
        // The mail intent is wrapped in the chooser's EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("Cool down never ends", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void batteryInfoShowsTheSentBatteryFigures() {
        // The service is created before the broadcast and the looper is drained afterwards.
        // Whatever it records from BATTERY_CHANGED is therefore in place when BatteryInfoActivity
        // opens.
        Robolectric.buildService(BatteryService.class).create();
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 50)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 310)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4200)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion"));
        ShadowLooper.idleMainLooper();

        BatteryInfoActivity info = Robolectric.buildActivity(BatteryInfoActivity.class).setup().get();
        ListView rows = (ListView) info.findViewById(R.id.items);
        // Nine rows: the first three are temperature, voltage and technology. 310 tenths shows as
        // "31.0" and 4200 mV as "4.20V".
        assertEquals(9, rows.getAdapter().getCount());
        // A null convertView makes the adapter inflate a fresh row for each read.
        View first = rows.getAdapter().getView(0, null, rows);
        assertEquals("31.0" + app.getString(R.string.celsius), text(first, R.id.info_summary));
        View voltage = rows.getAdapter().getView(1, null, rows);
        assertEquals("4.20V", text(voltage, R.id.info_summary));
        View technology = rows.getAdapter().getView(2, null, rows);
        assertEquals("Li-ion", text(technology, R.id.info_summary));
    }

    @Test
    public void testScreenIsRegisteredAndBreathes() throws Exception {
        // the activity is named Test, like JUnit's annotation
        Class<com.ixredor.powerbattery.batterysaver.activity.Test> cls = com.ixredor.powerbattery.batterysaver.activity.Test.class;
        // getActivityInfo throws NameNotFoundException when the activity is not in the manifest,
        // so this call alone checks registration.
        app.getPackageManager().getActivityInfo(new ComponentName(app, cls), 0);
        com.ixredor.powerbattery.batterysaver.activity.Test screen = Robolectric.buildActivity(cls).setup().get();
        assertTrue(screen.ivCharge.getAnimation() instanceof android.view.animation.AlphaAnimation);
        // The alpha animation repeats without end, which is what makes the icon breathe.
        assertEquals(android.view.animation.Animation.INFINITE, screen.ivCharge.getAnimation().getRepeatCount());
    }
}

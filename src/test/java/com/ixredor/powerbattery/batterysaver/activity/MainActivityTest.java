/*
 * Drives MainActivity through its jobs on a Robolectric application. Battery figures come from
 * BATTERY_CHANGED broadcasts. Quick toggles change system settings and dim their icons. Dialogs
 * write the screen timeout and brightness. Entrance buttons open their screens after an animation,
 * the smart-charging banner turns the setting on, a settings result redraws the temperature, and
 * back must be pressed twice to leave. Helpers keep each step deterministic: battery() and tap()
 * drain the main looper after acting, and nextActivity() consumes the queued start it reads. setUp
 * fixes every preference the screen branches on, so only the test that changes a flag sees a
 * different layout or dialog.
 */
package com.ixredor.powerbattery.batterysaver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.cooler.ScanActivity;
import com.ixredor.powerbattery.batterysaver.force.ForceActivity;
import com.ixredor.powerbattery.batterysaver.mode.ModeActivity;
import com.ixredor.powerbattery.batterysaver.optimize.NewOptimizeActivity;
import com.ixredor.powerbattery.batterysaver.service.BatteryService;
import com.ixredor.powerbattery.batterysaver.view.WaveView2;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.FreshState;
import unnamed.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds the same singleton that MainActivity reads; it is assigned in setUp after the reset.
     */
    private AppPreferences prefs;

    @Before
    public void setUp() throws Exception {
        FreshState.reset();
        // AppPreferences is a process-wide singleton, so every flag a test relies on is set here.
        prefs = AppPreferences.getInstance(app);
        // With write access allowed, the storage explainer stays closed, so getLatestDialog in
        // other tests returns the dialog they opened.
        prefs.setAllowWriteExternal(true);
        // Smart charging off keeps the banner visible for the banner test.
        prefs.setSettingSmartCharging(false);
        // Rated, with the optimize-rate flag off, keeps the rate dialog from opening on start.
        prefs.setAppRated(true);
        prefs.setAppOptimizeRate(false);
        // Celsius is the expected unit, so 310 tenths shows as "31".
        prefs.setFahrenheit(false);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private MainActivity open() {
        // setup() takes the activity through create, start, resume and visible, so it is fully
        // running before any broadcast or tap.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void battery(int level, int scale, int temperature) {
        // The keys match BatteryManager's EXTRA_LEVEL, EXTRA_SCALE, EXTRA_TEMPERATURE and
        // EXTRA_VOLTAGE. The broadcast is not sticky, so only receivers already registered get it.
        // The voltage is fixed at 4100 mV, shown as "4.10V".
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level)
                .putExtra("scale", scale).putExtra("temperature", temperature).putExtra("voltage", 4100));
        // Delivers the broadcast on the main looper before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        // lets ButterKnife's debounce re-enable clicks
        ShadowLooper.idleMainLooper();
    }

    private static String nextActivity(Activity a) {
        // Removes the intent from the queue, so each call must follow the tap that started it.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void openFillsBatteryFiguresFromBatteryChangedAndStartsService() {
        MainActivity a = open();
        // The first queued service is BatteryService, started with ACTION_START.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(BatteryService.class.getName(), service.getComponent().getClassName());
        assertEquals("com.ixredor.powerbattery.batterysaver.ACTION_START", service.getAction());

        // Level 45 of scale 50 is 45 × 100 / 50 = 90 percent. 310 tenths is 31 °C, and the wave
        // ratio is 90 / 100 = 0.9.
        battery(45, 50, 310);
        assertEquals("90", text(a, R.id.battery_level));
        assertEquals("31", text(a, R.id.home_temp_process));
        assertEquals(app.getString(R.string.celsius), text(a, R.id.home_unit));
        assertEquals("4.10V", text(a, R.id.home_voltage_process));
        assertTrue(text(a, R.id.home_capacity_batter).endsWith("mAh"));
        assertEquals(0.9f, ((WaveView2) a.findViewById(R.id.wave_view)).getWaterLevelRatio(), 0.001f);
    }

    @Test
    public void pauseAndResumeKeepOneRotationObserver() {
        // Exactly one observer on the rotation setting remains after a pause and resume. A second
        // registration without removing the first would make the count 2.
        Robolectric.buildActivity(MainActivity.class).setup().pause().resume();
        Uri rotation = Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION);
        assertEquals(1, shadowOf(app.getContentResolver()).getContentObservers(rotation).size());
    }

    @Test
    public void scaleBelowOneTakesLevelAsPercent() {
        MainActivity a = open();
        // With scale 0 the raw level is taken as a percent, so 70 shows as "70" and nothing
        // divides by zero.
        battery(70, 0, 300);
        assertEquals("70", text(a, R.id.battery_level));
    }

    @Test
    public void storageExplainerShowsUntilAccepted() {
        // Only this test turns write access off, so opening the screen shows the storage
        // explainer.
        prefs.setAllowWriteExternal(false);
        open();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.permission_message_write_external),
                ((TextView) dialog.findViewById(R.id.body_ask_perm)).getText().toString());
        // Accept both stores the permission flag and dismisses the dialog.
        dialog.findViewById(R.id.button_accept).performClick();
        assertTrue(prefs.isAllowWriteExternal());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void quickTogglesChangeTheSettingAndTheIconAlpha() {
        MainActivity a = open();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi and Bluetooth start from whatever state the shadows report, so each check expects
        // the flipped value. The icon alpha is 1 when the feature is on and 0.5 when off, and the
        // tolerance 0 requires exact values.
        boolean wifiOn = wifi.isWifiEnabled();
        tap(a, R.id.home_wifi);
        assertEquals(!wifiOn, wifi.isWifiEnabled());
        assertEquals(wifiOn ? 0.5f : 1f, a.findViewById(R.id.icon_wifi).getAlpha(), 0f);

        // Rotation is forced off first, so one tap must write 1.
        Settings.System.putInt(app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
        tap(a, R.id.home_rotation);
        assertEquals(1, Settings.System.getInt(app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0));
        assertEquals(1f, a.findViewById(R.id.icon_rotation).getAlpha(), 0f);

        // Master sync is a process-wide static setting on ContentResolver, so it is read and
        // flipped there.
        boolean syncOn = ContentResolver.getMasterSyncAutomatically();
        tap(a, R.id.home_autosync);
        assertEquals(!syncOn, ContentResolver.getMasterSyncAutomatically());

        boolean bluetoothOn = BluetoothAdapter.getDefaultAdapter().isEnabled();
        tap(a, R.id.home_bluetooth);
        assertEquals(!bluetoothOn, BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertEquals(bluetoothOn ? 0.5f : 1f, a.findViewById(R.id.icon_bluetooth).getAlpha(), 0f);

        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Normal ringing is set first, so the vibrate tap has a known result.
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        tap(a, R.id.home_vibrate);
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
        assertEquals(1f, a.findViewById(R.id.icon_vibrate).getAlpha(), 0f);
        // ringtone off means vibrate, so a tap now brings normal ringing back
        tap(a, R.id.home_ringtone);
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
        assertEquals(1f, a.findViewById(R.id.icon_ringtone).getAlpha(), 0f);
    }

    @Test
    public void dataGpsAndAirplaneOpenTheirSettingsScreens() {
        MainActivity a = open();
        // Data opens a settings activity named by an explicit component. GPS and airplane use only
        // an action, so their intents have no component and are checked by action.
        tap(a, R.id.home_data);
        assertEquals("com.android.settings.Settings$DataUsageSummaryActivity",
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        tap(a, R.id.home_gps);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
        tap(a, R.id.home_airplane);
        assertEquals(Settings.ACTION_AIRPLANE_MODE_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
    }

    @Test
    public void timeoutDialogWritesTheChosenScreenOffTimeout() {
        MainActivity a = open();
        tap(a, R.id.home_timeout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each option is tagged with its timeout in milliseconds as an Integer. The autoboxed
        // 60000 matches through equals, and 60000 ms is one minute.
        dialog.findViewById(R.id.timeout_group).findViewWithTag(60000).performClick();
        assertEquals(60000, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 0));
        // The dismiss is posted, so the looper must run before isShowing is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void lightnessDialogWritesTheChosenBrightness() {
        MainActivity a = open();
        tap(a, R.id.home_lightness);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((SeekBar) dialog.findViewById(R.id.lightness_seekbar)).setProgress(200);
        dialog.findViewById(R.id.lightness_ok).performClick();
        assertEquals(200, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0));
    }

    @Test
    public void entranceButtonsAnimateThenOpenModeForceAndScan() {
        MainActivity a = open();
        // Parallel arrays: the button at index i opens the screen at index i.
        int[] buttons = {R.id.mode_layout, R.id.saver_layout, R.id.cooler_layout};
        Class<?>[] screens = {ModeActivity.class, ForceActivity.class, ScanActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // a tap on the icon goes through the button's own click listener
            a.findViewById(buttons[i]).findViewById(R.id.appmgr_function_icon).performClick();
            // Nothing starts at the tap itself; one second of looper time lets the animation
            // finish and the start follow.
            assertEquals(null, shadowOf(a).getNextStartedActivity());
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // nextActivity consumes this start, so the next iteration's null check sees an empty
            // queue.
            assertEquals(screens[i].getName(), nextActivity(a));
        }
    }

    @Test
    public void smartChargingBannerEnablesTheSettingAndStaysHidden() {
        MainActivity a = open();
        // Visible because setUp left smart charging off.
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_smart_charge).getVisibility());
        tap(a, R.id.btn_smart);
        assertTrue(prefs.isSettingSmartCharging());
        assertEquals(View.GONE, a.findViewById(R.id.layout_smart_charge).getVisibility());
        assertEquals(app.getString(R.string.enable_smartcharging_message), ShadowToast.getTextOfLatestToast());
        // A freshly opened MainActivity reads the stored flag, so the banner stays hidden beyond
        // this instance.
        assertEquals(View.GONE, open().findViewById(R.id.layout_smart_charge).getVisibility());
    }

    @Test
    public void settingsResultWithUnitChangeRedrawsTemperature() {
        MainActivity a = open();
        battery(45, 50, 310);
        tap(a, R.id.action_setting);
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(SettingActivity.class.getName(), started.intent.getComponent().getClassName());
        // The settings screen is expected to be started for a result with request code 1605, which
        // the result below must match.
        assertEquals(1605, started.requestCode);

        // The unit is changed in preferences, as SettingActivity would, before the result carrying
        // "update_temp_unit" is delivered.
        prefs.setFahrenheit(true);
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("update_temp_unit", true));
        // 31 °C is 87.8 °F, shown as a whole number
        assertEquals("87", text(a, R.id.home_temp_process));
    }

    @Test
    public void optimizeOpensNewOptimizeActivityWithTheLevel() {
        MainActivity a = open();
        battery(45, 50, 310);
        tap(a, R.id.apply_screen);
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(NewOptimizeActivity.class.getName(), intent.getComponent().getClassName());
        // The extra carries the computed percent, 90, not the raw level 45.
        assertEquals(90, intent.getIntExtra("level", -1));
    }

    @Test
    public void coolDownOpensTheCoolerStorePageWhenNotInstalled() {
        MainActivity a = open();
        tap(a, R.id.btn_cool_down);
        Intent intent = shadowOf(a).getNextStartedActivity();
        // Only the package name in the data is checked, so the link's scheme may vary.
        assertTrue(intent.getDataString().contains("com.ixredor.phonecooler.cpucoolermaster"));
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        MainActivity a = open();
        // The first back press only shows the exit toast and keeps the activity.
        a.onBackPressed();
        assertEquals(app.getString(R.string.exit_message), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void backAfterTwoSecondsOnlyWarnsAgain() {
        MainActivity a = open();
        a.onBackPressed();
        // After two seconds of clock time, the next press counts as a first press again, so an
        // elapsed 2000 ms is already outside the window.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        a.onBackPressed();
        assertFalse(a.isFinishing());
    }
}

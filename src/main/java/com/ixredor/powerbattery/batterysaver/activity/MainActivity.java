/*
 * Runs the home screen of a battery app. It shows battery level, temperature, voltage and
 * capacity, and it shows nine system toggles (Wi-Fi, data, airplane, rotation, sync, GPS,
 * vibration, Bluetooth, ringer) as icons at full or half opacity. onCreate builds the shared state
 * in initialize (preferences, exit dialog, animators, wave controller) and only then calls
 * loadAds. onResume registers two broadcast receivers and a fresh rotation observer, then
 * refreshes all nine icons; onPause unregisters them and stops the wave and light animations. The
 * public static accessors let helper listener and receiver classes read and write this activity's
 * private fields and reach its private update methods.
 */
package com.ixredor.powerbattery.batterysaver.activity;

import android.Manifest;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.content.PermissionChecker;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.applovin.sdk.AppLovinSdk;
import com.ixredor.powerbattery.batterysaver.BatteryApplication;
import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.dialog.DialogGift;
import com.ixredor.powerbattery.batterysaver.service.BatteryService;
import com.ixredor.powerbattery.batterysaver.view.BatteryTextView;
import com.ixredor.powerbattery.batterysaver.view.WaveView2;
import com.ixredor.powerbattery.batterysaver.view.bt.ImageButtonAnimation;

import java.util.Random;

import unnamed.BatteryStatus;
import unnamed.MainStartModeListener;
import unnamed.PermissionDenyDialogListener;
import unnamed.MainBatteryReceiver;
import unnamed.MainPowerReceiver;
import unnamed.ModelCheckRunnable;
import unnamed.ExitPendingResetRunnable;
import unnamed.MainStartForceListener;
import unnamed.MainStartScanListener;
import unnamed.ScreenTimeoutListener;
import unnamed.MainBrightnessCallback;
import unnamed.NativeAdLoadListener;
import unnamed.PermissionGrantListener;
import unnamed.PermissionDenyListener;
import unnamed.PermissionAllowListener;
import unnamed.AccelerometerRotationObserver;
import unnamed.AnimationUtils2;
import unnamed.RateDialog;
import unnamed.ExitConfirmDialog;
import unnamed.LightnessDialog;
import unnamed.TimeoutSelectDialog;
import unnamed.BatteryUtils;
import unnamed.AppInstallHelper;
import unnamed.AppPreferences;
import unnamed.AdPolicy;
import unnamed.OptimizeIntents;
import unnamed.DeviceSettingsUtils;
import unnamed.ViewFinder;
import unnamed.WaveAnimator;

import util.MathUtil;

public class MainActivity extends BaseActivity {

    @BindView(R.id.home_unit)
    public BatteryTextView mTextHomeUnit;

    @BindView(R.id.saver_layout)
    public ImageButtonAnimation saverEntranceView;
    @BindView(R.id.cooler_layout)
    public ImageButtonAnimation coolerEntranceView;
    @BindView(R.id.mode_layout)
    public ImageButtonAnimation modeEntranceView;

    @BindView(R.id.layout_smart_charge)
    public RelativeLayout mLayoutSmart;

    @BindView(R.id.smart_subtitle)
    public BatteryTextView mTextSubSmart;

    @BindView(R.id.action_gift_layout)
    public View layoutGift;
    @BindView(R.id.action_gift)
    public ImageView giftView;

    @BindView(R.id.battery_level)
    public BatteryTextView mBatteryLevel;

    @BindView(R.id.home_temp_process)
    public BatteryTextView mBatteryTemp;

    @BindView(R.id.home_voltage_process)
    public BatteryTextView mBatteryVoltage;

    @BindView(R.id.home_capacity_batter)
    public BatteryTextView mBatteryCapacity;

    @BindView(R.id.icon_data)
    public ImageView mIconData;

    @BindView(R.id.icon_wifi)
    public ImageView mIconWifi;

    @BindView(R.id.icon_airplane)
    public ImageView mIconAirplane;

    @BindView(R.id.icon_rotation)
    public ImageView mIconRotation;

    @BindView(R.id.icon_sync)
    public ImageView mIconSync;

    @BindView(R.id.icon_gps)
    public ImageView mIconGPS;

    @BindView(R.id.icon_bluetooth)
    public ImageView mIconBluetooth;

    @BindView(R.id.icon_vibrate)
    public ImageView mIconVibration;

    @BindView(R.id.icon_ringtone)
    public ImageView mIconRingtone;

    @BindView(R.id.home_text_wifi)
    public BatteryTextView mTextWifi;

    @BindView(R.id.home_text_data)
    public BatteryTextView mTextData;

    @BindView(R.id.home_text_airplane)
    public BatteryTextView mTextAirplane;

    @BindView(R.id.home_text_rotation)
    public BatteryTextView mTextRotation;

    @BindView(R.id.home_text_autosync)
    public BatteryTextView mTextSync;

    @BindView(R.id.home_text_gps)
    public BatteryTextView mTextGps;

    @BindView(R.id.home_text_blutooth)
    public BatteryTextView mTextBluetooth;

    @BindView(R.id.home_text_vibrate)
    public BatteryTextView mTextVibration;

    @BindView(R.id.home_text_ringtone)
    public BatteryTextView mTextRingtone;

    @BindView(R.id.view_light1)
    public View light1;

    @BindView(R.id.wave_view)
    public WaveView2 mWaveView;

    /**
     * Last screen brightness read by showLightnessDialog; helpers can read or replace it through
     * getLightness and setLightness.
     */
    private int lightness = 0;
    private AppPreferences settings;

    /**
     * Both receivers are created with the activity and reused on every resume, so
     * registerReceivers and the unregister calls in onPause always work on the same two objects.
     */
    private BroadcastReceiver batteryReceiver = new MainBatteryReceiver(this);
    private BroadcastReceiver connectivityReceiver = new MainPowerReceiver(this);
    private ExitConfirmDialog noticeDialog;
    private AccelerometerRotationObserver observer;

    /**
     * Set once in initialize and ended in onPause; the try block there guards it.
     */
    private AnimatorSet lightAnimator;
    /**
     * Last battery percent, from 0 to 100, worked out in updateBatteryInfo; onResume and optimize
     * read it.
     */
    private int batteryLevel = 0;
    private boolean flag = false;
    /**
     * Set by the first back press and read by the second press; setExitPending lets helpers change
     * it.
     */
    private boolean pendingFlag = false;
    /**
     * Bound to the main looper so work posted through getHandler runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Random random = new Random();
    /**
     * Last temperature reading in whole degrees after the tenths scaling in updateBatteryInfo;
     * onActivityResult uses it to redraw the value when the unit changes.
     */
    private int temperature = 0;
    private AppLovinNativeAd nativeAd;
    private DialogGift giftDialog;

    private AppLovinSdk adSdk;
    /**
     * Wraps mWaveView; created in initialize and stopped in onPause.
     */
    private WaveAnimator waveController;

    // Accessors for the helper classes that work on this activity.
    public static int getLightness(MainActivity activity) {
        return activity.lightness;
    }

    /**
     * Returns the value it stores, so a caller can assign and use the brightness in one
     * expression.
     */
    public static int setLightness(MainActivity activity, int lightness) {
        activity.lightness = lightness;
        return lightness;
    }

    public static AppLovinNativeAd setNativeAd(MainActivity activity, AppLovinNativeAd nativeAd) {
        activity.nativeAd = nativeAd;
        return nativeAd;
    }

    /**
     * Gives code outside the class a way to feed a battery intent into the private
     * updateBatteryInfo.
     */
    public static void handleBatteryIntent(MainActivity activity, Intent intent) {
        activity.updateBatteryInfo(intent);
    }

    public static boolean setExitPending(MainActivity activity, boolean pending) {
        activity.pendingFlag = pending;
        return pending;
    }

    public static AppLovinNativeAd getNativeAd(MainActivity activity) {
        return activity.nativeAd;
    }

    public static Handler getHandler(MainActivity activity) {
        return activity.handler;
    }

    /**
     * Returns null when loadAds skipped the SDK because AdPolicy disabled ads.
     */
    public static AppLovinSdk getAdSdk(MainActivity activity) {
        return activity.adSdk;
    }

    public static void refreshRotationState(MainActivity activity) {
        activity.updateRotationState();
    }

    public static void refreshStates(MainActivity activity) {
        activity.refreshAllStates();
    }

    public static WaveAnimator getWaveController(MainActivity activity) {
        return activity.waveController;
    }

    public static AnimatorSet getLightAnimator(MainActivity activity) {
        return activity.lightAnimator;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_main;
    }

    public void showLightnessDialog() {
        // Reads the current system brightness into the field first, so the dialog opens at the
        // real level and not a stale one.
        lightness = DeviceSettingsUtils.getScreenBrightness(this);
        Log.e("main", "ShowDialogLightness: " + lightness);
        // The callback gets this activity, so it can write the chosen level back through
        // setLightness.
        new LightnessDialog(this, lightness, new MainBrightnessCallback(this)).show(true);
    }

    @OnClick({R.id.cooler_layout})
    public void goCoolDown() {
        Bundle bundle = new Bundle();
        // If a separate app is installed it is launched; otherwise its store page opens. The
        // STATUS parameter records which branch ran.
        if (AppInstallHelper.isInstalled(MainActivity.this, "com.ixredor.phonecooler.cpucoolermaster")) {
            AppInstallHelper.launchApp(MainActivity.this, "com.ixredor.phonecooler.cpucoolermaster");
            bundle.putString("STATUS", "INSTALLED");
        } else {
            AppInstallHelper.openStore(MainActivity.this, "com.ixredor.phonecooler.cpucoolermaster");
            bundle.putString("STATUS", "NOT INSTALL");
        }
        tracker.logEventWithParams("MAIN_CLICK_COOLDOWN", bundle);
    }

    @OnClick(R.id.layout_smart_charge)
    public void goEnableSmartCharge() {
        tracker.logEvent("MAIN_CLICK_SMART_CHARGE");
        // The preference is saved first, so the banner stays hidden on later resumes, because
        // onResume sets its visibility from this same flag.
        settings.setSettingSmartCharging(true);
        mLayoutSmart.setVisibility(View.GONE);
        showToast(getResources().getString(R.string.enable_smartcharging_message));
    }

    @OnClick(R.id.action_gift)
    public void goGift() {
        // The gift dialog needs a loaded native ad. nativeAd is only set through setNativeAd, so
        // before that a tap does nothing.
        if (nativeAd != null){
            tracker.logEvent("MAIN_SHOW_DIALOG_GIFT");
            // Kept in a field so onDestroy can dismiss it and not leave the dialog attached to a
            // finished activity.
            giftDialog = new DialogGift(this,nativeAd);
            giftDialog.show();
        }
    }

    @OnClick(R.id.action_setting_layout)
    public void goSetting() {
        tracker.logEvent("MAIN_START_SETTING");
        // Request code 1605 is the one onActivityResult checks to refresh the temperature unit.
        startActivityForResult(new Intent(MainActivity.this, SettingActivity.class), 1605);
    }

    @OnClick({R.id.saver_layout})
    public void gotoCooler() {
        // Clicking saver_layout plays the cooler entrance view's animation. The listener receives
        // the activity and runs when the animation calls it back.
        coolerEntranceView.playAnimation(new MainStartScanListener(MainActivity.this));
    }

    @OnClick({R.id.mode_layout})
    public void gotoMode() {
        modeEntranceView.playAnimation(new MainStartModeListener(MainActivity.this));
    }

    @OnClick({R.id.monitor_layout})
    public void gotoSaver() {
        saverEntranceView.playAnimation(new MainStartForceListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1605:
                try {
                    // getBooleanExtra defaults to true, so a RESULT_OK with data but no
                    // update_temp_unit extra still redraws the temperature.
                    if (resultCode == RESULT_OK && data != null && data.getBooleanExtra("update_temp_unit", true)) {
                        // Passes the stored reading again so the text is redrawn through
                        // MathUtil.getRealTemp, whose output can depend on the unit setting.
                        updateTemperature(temperature);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // While the exit dialog is showing, back presses are ignored. If getDialog throws, the
            // exception is only logged and the double-press logic below runs.
            if (noticeDialog != null && noticeDialog.getDialog().isShowing()) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Needs two presses: the first sets pendingFlag, shows a toast and posts
        // ExitPendingResetRunnable 2000 ms later; a second press while the flag is still set
        // finishes through super.onBackPressed.
        if (!pendingFlag) {
            pendingFlag = true;
            showToast(getString(R.string.exit_message));
            BatteryApplication.postDelayed(new ExitPendingResetRunnable(this), 2000);
        } else {
            // exit
            tracker.logEvent("MAIN_BACKPRESS");
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tracker.logEvent("MAIN_ONCREATE");
        // initialize must run before anything that reads settings or the animators, because it
        // assigns them. The views it uses are expected to be bound already by the base class's
        // onCreate.
        initialize();
        placeholder();
        loadAds();
    }

    private void placeholder(){

    }

    private void updateTemperature(int inTemp) {
        try {
            // A value from 1 to 98 is taken as a valid reading and shown through
            // MathUtil.getRealTemp. Zero, negative values and values of 99 or more fall through to
            // the fallback branch.
            if (inTemp > 0 && inTemp < 99) {
                mBatteryTemp.setText("" + (int) MathUtil.getRealTemp(inTemp));
            } else {
                // The fallback reads BatteryStatus and overwrites the temperature field. If that
                // also gives 0, the loop keeps drawing from 0 to 39 until it gets a value from 32
                // to 36.
                temperature = BatteryStatus.getInstance().getCelsius();
                if (temperature == 0) {
                    temperature = random.nextInt(40);
                    while (temperature < 32 || temperature > 36) {
                        temperature = random.nextInt(40);
                    }
                }
                mBatteryTemp.setText("" + (int) MathUtil.getRealTemp(temperature));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    private void updateBatteryInfo(Intent intent) {
        double voltage;
        try {
            int level = intent.getIntExtra("level", 0);
            int scale = intent.getIntExtra("scale", 0);
            int volt = intent.getIntExtra("voltage", 0);
            int temp = intent.getIntExtra("temperature", 0);

            int percent;
            // With a missing or zero scale, level is used as the percent directly. Otherwise, for
            // example, level 45 with scale 50 gives 45 * 100 / 50 = 90.
            if (scale < 1) {
                percent = level;
            } else {
                percent = level * 100 / scale;
            }

            // Clamps to 0 to 100, so a level above its scale, such as 120 of 100, shows as 100.
            if (percent < 0) {
                percent = 0;
            } else if (percent > 100) {
                percent = 100;
            }

            // Throws when Build.MODEL is shorter than two characters; the outer catch then skips
            // the whole update. On the matched LG build, voltage and temperature are used
            // unscaled.
            if (Build.MODEL.substring(0, 2).equals("LG") && Build.ID.equals("FRF91")) {
                voltage = volt;
            } else {
                // Android reports temperature in tenths of a degree Celsius and voltage in
                // millivolts. For example, 315 becomes 31 and 4123 becomes 4.123 V, which shows as
                // "4.12" below.
                temp = (int) (temp / 10.0f);
                voltage = volt / 1000.0;
            }

            // After the clamp above, this is always true.
            if (percent >= 0) {
                batteryLevel = percent;
                // The wave level is left unchanged when Build.MODEL is a substring of the model
                // string in this check.
                if(!"Redmi Note 2".contains(Build.MODEL)) {
                    mWaveView.setWaterLevelRatio(batteryLevel / 100.0f);
                }
            }

            // A zero or missing voltage shows as 3.70 rather than 0.00.
            voltage = voltage > 0 ? voltage : 3.7;
            mBatteryLevel.setText(String.valueOf(batteryLevel));
            mBatteryVoltage.setText(String.format("%.2f", voltage) + getString(R.string.home_voltage_value));
            mBatteryCapacity.setText((int) BatteryUtils.getBatteryCapacity(this) + getString(R.string.home_capacity_value));
            temperature = temp;
            updateTemperature(temperature);

            if (BatteryUtils.isPlugged(intent)) {
                long timeForCharging = 0L;
                // The plugged extra defaults to 1, the AC value. AC and USB each multiply a
                // per-percent interval by the percent left; for example, at 80% that is 20
                // intervals. Other plug types leave the time at 0.
                switch (intent.getIntExtra("plugged", 1)) {
                    case BatteryManager.BATTERY_PLUGGED_AC:
                        timeForCharging = BatteryUtils.getChargingInterval(true) * (100 - percent);
                        break;
                    case BatteryManager.BATTERY_PLUGGED_USB:
                        timeForCharging = BatteryUtils.getChargingInterval(false) * (100 - percent);
                        break;
                }

                // Skipped when the status is full or the raw level is 100.
                if (BatteryManager.BATTERY_STATUS_FULL != intent.getIntExtra("status", 0) && level != 100) {
                    int seconds = (int) (timeForCharging / 1000);
                    BatteryUtils.splitHoursMinutes(seconds);
                }

            } else {

                long current = System.currentTimeMillis();
                // If the last optimize was more than 5 minutes ago (300,000 ms), the time
                // increment is reset to 0 before the remaining time is estimated.
                if (current - settings.getCurrentTimeOptimize() > 5 * 60 * 1000) {
                    settings.setTimeIncrement(0);
                }

                BatteryUtils.estimateRemaining(this, percent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void toggleRingtone() {
        boolean vibrate;
        // Alpha 1 marks the on state and 0.5 the off state. The icon is changed before the setting
        // is applied, so the icon shows the new state at once.
        if (!DeviceSettingsUtils.isRingerNormal(this)) {
            vibrate = false;
            mIconRingtone.setAlpha(1f);
            mTextRingtone.setAlpha(1f);
        } else {
            vibrate = true;
            mIconRingtone.setAlpha(0.5f);
            mTextRingtone.setAlpha(0.5f);
        }
        DeviceSettingsUtils.setVibrateMode(this, vibrate);
    }

    private void toggleVibration() {
        boolean vibrate;
        // Flips vibrate mode: when it is on, it is turned off and dimmed; when it is off, it is
        // turned on and shown at full opacity.
        if (DeviceSettingsUtils.isVibrateMode(this)) {
            vibrate = false;
            mIconVibration.setAlpha(0.5f);
            mTextVibration.setAlpha(0.5f);
        } else {
            vibrate = true;
            mIconVibration.setAlpha(1f);
            mTextVibration.setAlpha(1f);
        }
        DeviceSettingsUtils.setVibrateMode(this, vibrate);
    }

    private void toggleGps() {
        // GPS, airplane mode and mobile data are not switched here: their click handlers open a
        // system settings screen. Their icons update through the receivers or refreshAllStates on
        // resume.
        DeviceSettingsUtils.openLocationSettings(this, false);
    }

    private void toggleBluetooth() {
        boolean enable;
        if (DeviceSettingsUtils.isBluetoothEnabled()) {
            enable = false;
            mIconBluetooth.setAlpha(0.5f);
            mTextBluetooth.setAlpha(0.5f);
        } else {
            enable = true;
            mIconBluetooth.setAlpha(1f);
            mTextBluetooth.setAlpha(1f);
        }
        DeviceSettingsUtils.setBluetoothEnabled(this, enable);
    }

    private void toggleAirplane() {
        DeviceSettingsUtils.openAirplaneModeSettings(this);
    }

    private void toggleRotation() {
        // Reads the current state once and writes its negation, so the icon and the setting both
        // show the new value.
        boolean enabled = DeviceSettingsUtils.isAutoRotateEnabled(this);
        if (enabled) {
            mIconRotation.setAlpha(0.5f);
            mTextRotation.setAlpha(0.5f);
        } else {
            mIconRotation.setAlpha(1f);
            mTextRotation.setAlpha(1f);
        }
        DeviceSettingsUtils.setAutoRotateEnabled(this, !enabled);
    }

    private void toggleAutoSync() {
        boolean sync;
        // Auto-sync is read and set without a Context argument, unlike most of the other toggles.
        if (DeviceSettingsUtils.isAutoSyncEnabled()) {
            sync = false;
            mIconSync.setAlpha(0.5f);
            mTextSync.setAlpha(0.5f);
        } else {
            sync = true;
            mIconSync.setAlpha(1f);
            mTextSync.setAlpha(1f);
        }
        DeviceSettingsUtils.setAutoSyncEnabled(sync);
    }

    private void toggleData() {
        DeviceSettingsUtils.openDataUsageSettings(this);
    }

    private void toggleWifi() {
        boolean enabled;
        if (DeviceSettingsUtils.isWifiOn(this)) {
            enabled = false;
            mIconWifi.setAlpha(0.5f);
            mTextWifi.setAlpha(0.5f);

        } else {
            enabled = true;
            mIconWifi.setAlpha(1f);
            mTextWifi.setAlpha(1f);
        }
        DeviceSettingsUtils.setWifiEnabled(this, enabled);
    }

    private void loadAds() {
            // Ads are loaded only when AdPolicy allows them. In that case the SDK is kept in adSdk
            // and a batch of 2 native ads is requested; the listener receives this activity for
            // the result.
            if (AdPolicy.isAdEnabled(this)) {
                adSdk = AppLovinSdk.getInstance(this);
                adSdk.getNativeAdService().loadNativeAds(2, new NativeAdLoadListener(this));
            }
    }

    private void registerReceivers() {
        // The first filter covers the system events that can change any of the toggle icons, and
        // all of them go to connectivityReceiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        filter.addAction("android.net.conn.BACKGROUND_DATA_SETTING_CHANGED");
        filter.addAction("android.media.RINGER_MODE_CHANGED");
        filter.addAction("android.intent.action.AIRPLANE_MODE");
        filter.addAction("com.android.sync.SYNC_CONN_STATUS_CHANGED");
        filter.addAction("android.intent.action.ANY_DATA_STATE");
        filter.addAction("android.location.PROVIDERS_CHANGED");
        filter.addAction("android.intent.action.CONFIGURATION_CHANGED");
        filter.addAction("android.intent.action.PHONE_STATE");
        registerReceiver(connectivityReceiver, filter);
        // A new filter is built for battery events. BATTERY_CHANGED is a sticky broadcast, so
        // registering delivers the current battery state straight away, not only after the next
        // change.
        filter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        filter.addAction("android.intent.action.ACTION_POWER_CONNECTED");
        filter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED");
        registerReceiver(batteryReceiver, filter);
    }

    /**
     * Sets the opacity of all nine toggle icons from the live system state. onResume calls it so
     * changes made while paused show up.
     */
    private void refreshAllStates() {
        updateWifiState();
        updateDataState();
        updateAirplaneState();
        updateRotationState();
        updateSyncState();
        updateGpsState();
        updateVibrationState();
        updateBluetoothState();
        updateRingtoneState();
    }

    private void updateRingtoneState() {
        if (DeviceSettingsUtils.isRingerNormal(this)) {
            mIconRingtone.setAlpha(1f);
            mTextRingtone.setAlpha(1f);
        } else {
            mIconRingtone.setAlpha(0.5f);
            mTextRingtone.setAlpha(0.5f);
        }
    }

    private void updateBluetoothState() {
        if (!DeviceSettingsUtils.isBluetoothEnabled()) {
            mIconBluetooth.setAlpha(0.5f);
            mTextBluetooth.setAlpha(0.5f);
        } else {
            mIconBluetooth.setAlpha(1f);
            mTextBluetooth.setAlpha(1f);
        }
    }

    private void updateVibrationState() {
        if (!DeviceSettingsUtils.isVibrateMode(this)) {
            mIconVibration.setAlpha(0.5f);
            mTextVibration.setAlpha(0.5f);
        } else {
            mIconVibration.setAlpha(1f);
            mTextVibration.setAlpha(1f);
        }
    }

    private void updateGpsState() {
        if (DeviceSettingsUtils.isGpsEnabled(this)) {
            mIconGPS.setAlpha(1f);
            mTextGps.setAlpha(1f);
        } else {
            mIconGPS.setAlpha(0.5f);
            mTextGps.setAlpha(0.5f);
        }
    }

    private void updateSyncState() {
        if (DeviceSettingsUtils.isAutoSyncEnabled()) {
            mIconSync.setAlpha(1f);
            mTextSync.setAlpha(1f);
        } else {
            mIconSync.setAlpha(0.5f);
            mTextSync.setAlpha(0.5f);
        }

    }

    private void updateRotationState() {
        if (DeviceSettingsUtils.isAutoRotateEnabled(this)) {
            mIconRotation.setAlpha(1f);
            mTextRotation.setAlpha(1f);
        } else {
            mIconRotation.setAlpha(0.5f);
            mTextRotation.setAlpha(0.5f);
        }
    }

    private void updateAirplaneState() {
        if (DeviceSettingsUtils.isAirplaneModeOn(this)) {
            mIconAirplane.setAlpha(1f);
            mTextAirplane.setAlpha(1f);
        } else {
            mIconAirplane.setAlpha(0.5f);
            mTextAirplane.setAlpha(0.5f);
        }
    }

    private void updateDataState() {
        // The cast passes a null array as the varargs argument itself, rather than an array
        // holding one null element.
        if (!DeviceSettingsUtils.isMobileDataEnabled(MainActivity.this, (Object[]) null)) {
            mIconData.setAlpha(0.5f);
            mTextData.setAlpha(0.5f);
        } else {
            mIconData.setAlpha(1f);
            mTextData.setAlpha(1f);
        }
    }

    private void updateWifiState() {
        if (!DeviceSettingsUtils.isWifiOn(this)) {
            mIconWifi.setAlpha(0.5f);
            mTextWifi.setAlpha(0.5f);
        } else {
            mIconWifi.setAlpha(1f);
            mTextWifi.setAlpha(1f);
        }
    }

    private void initialize() {
        // Runs on API 23 (M) and above only. If read access is granted but the stored
        // write-allowed flag is not set, a dialog asks for it. If read access is missing, a dialog
        // offers settings or close.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int result = PermissionChecker.checkSelfPermission(
                    this, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (result == PermissionChecker.PERMISSION_GRANTED) {
                AppPreferences prf = AppPreferences.getInstance(MainActivity.this);
                if (!prf.isAllowWriteExternal()) {
                    View view = LayoutInflater.from(MainActivity.this).inflate(R.layout.dl_ask_permission, null, false);
                    // The dialog cannot be cancelled, so the user has to choose one of its two
                    // buttons.
                    AlertDialog dialog = new AlertDialog.Builder(MainActivity.this)
                            .setCancelable(false)
                            .setView(view)
                            .create();
                    dialog.show();
                    ((TextView) ViewFinder.findViewCached(view, R.id.body_ask_perm)).setText(getString(R.string.permission_message_write_external));
                    ViewFinder.findViewCached(view, R.id.button_accept).setOnClickListener(new PermissionGrantListener(this, dialog));
                    ViewFinder.findViewCached(view, R.id.button_deny).setOnClickListener(new PermissionDenyListener(this));
                }
            } else {
                View view = LayoutInflater.from(this).inflate(R.layout.dl_ask_permission, null, false);
                AlertDialog dialog = new AlertDialog.Builder(this)
                        .setCancelable(false)
                        .setView(view)
                        .create();
                dialog.show();
                ((TextView) ViewFinder.findViewCached(view, R.id.body_ask_perm)).setText(getString(R.string.permission_setting_title));
                TextView btnAllow = ViewFinder.findViewCached(view, R.id.button_accept);
                btnAllow.setText(getString(R.string.permission_setting_btn));
                btnAllow.setOnClickListener(new PermissionAllowListener(this));
                TextView btnDeny = ViewFinder.findViewCached(view, R.id.button_deny);
                btnDeny.setText(getString(R.string.permission_close));
                btnDeny.setOnClickListener(new PermissionDenyDialogListener(this, dialog));

            }
        }
        // The background service is started only when it is not already running, so repeated
        // launches do not start it again.
        if (!BatteryApplication.isServiceRunning(this, BatteryService.class.getName())) {
            startService(new Intent(this, BatteryService.class).setAction("com.ixredor.powerbattery.batterysaver.ACTION_START"));
        }

        // Created here so onBackPressed can check whether it is showing.
        noticeDialog = new ExitConfirmDialog(this);

        mTextSubSmart.setText(Html.fromHtml(getString(R.string.smart_charging_subtitle)));
        settings = AppPreferences.getInstance(this);

        modeEntranceView.setName(R.string.mode);
        modeEntranceView.setIconResource(R.drawable.ic_home_mode);
        saverEntranceView.setName(R.string.monitor);
        saverEntranceView.setIconResource(R.drawable.ic_home_monitor);
        coolerEntranceView.setName(R.string.cooler);
        coolerEntranceView.setIconResource(R.drawable.ic_home_cooler);

        // lightAnimator and waveController are created last. onPause uses them and
        // getLightAnimator and getWaveController expose them.
        lightAnimator = AnimationUtils2.createBreathAnimation(light1, 0);

        waveController = new WaveAnimator(mWaveView);
    }

    @Override
    protected void onDestroy() {
        // Null checks cover a destroy that happens before onResume ever created the observer, or
        // before any gift dialog was shown.
        if(observer != null){
            observer.unregister();
        }
        if(giftDialog != null){
            giftDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Both unregister calls share one try block: if the first throws, for example when the
            // receiver is not registered, the second is skipped.
            unregisterReceiver(connectivityReceiver);
            unregisterReceiver(batteryReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Not null-checked: it relies on onResume having created the observer before any pause.
        observer.unregister();
        try{
            waveController.stopWave();
            lightAnimator.end();
        }catch (Exception e){
            e.printStackTrace();
        }    }

    @OnClick(R.id.action_bar_battery_optimize)
    public void optimize() {
        // Passes the last battery percent so the optimize screen starts from the value shown here.
        startActivity(OptimizeIntents.createOptimizeIntent(MainActivity.this, batteryLevel));
        tracker.logEvent("MAIN_CLICK_OPTIMIZE");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        switch (requestCode) {
            // For request code 1005, the write permission is checked again rather than reading
            // grantResults. A denial finishes the activity; a grant stores the write-allowed flag
            // so initialize does not ask again.
            case 1005: {
                int result = PermissionChecker.checkSelfPermission(
                        this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (result != PermissionChecker.PERMISSION_GRANTED) {
                    finish();
                } else {
                    AppPreferences.getInstance(MainActivity.this).setAllowWriteExternal(true);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered again on every resume to match the unregister in onPause.
        registerReceivers();
        // A new observer is created on every resume; onPause unregisters it.
        observer = new AccelerometerRotationObserver(this, new Handler());
        observer.register();
        try {
            // The unit label is set from the preference on each resume, so a change made in
            // settings shows when the user returns.
            mTextHomeUnit.setText(this.settings.isFahrenheit() ? getString(R.string.fahrenheit) : getString(R.string.celsius));

            long current = System.currentTimeMillis();
            if (current - settings.getCurrentTimeOptimize() > 5 * 60 * 1000) {
                settings.setTimeIncrement(0);
            }

            boolean plugged = BatteryUtils.isCharging(this);
            // The remaining time is estimated only when an earlier optimize left a nonzero
            // increment and the device is not charging. The check above clears increments older
            // than 5 minutes.
            if (settings.getTimeIncrement() != 0 && !plugged) {
                BatteryUtils.estimateRemaining(this, batteryLevel);
            }

            // The optimize-rate flag is cleared before the dialog is shown, so the rate dialog
            // appears once each time the flag is set and never after the app is rated.
            if (!settings.isAppRated() && settings.isAppOptimizeRate()) {
                this.settings.setAppOptimizeRate(false);
                new RateDialog(this).show(true);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        refreshAllStates();
        // The smart-charging banner shows only while that setting is off.
        mLayoutSmart.setVisibility(this.settings.isSettingSmartCharging() ? View.GONE : View.VISIBLE);
        // ModelCheckRunnable is posted to run 1 second after each resume.
        BatteryApplication.postDelayed(new ModelCheckRunnable(this),1000);

        // The current brightness is read and written back unchanged.
        int cur = DeviceSettingsUtils.getScreenBrightness(this);

        DeviceSettingsUtils.setScreenBrightness(this, cur);
    }

    @OnClick(R.id.icon_data)
    public void stateData() {
        tracker.logEvent("MAIN_CLICK_DATA");
        toggleData();
    }

    @OnClick(R.id.icon_wifi)
    public void stateWifi() {
        toggleWifi();
    }

    @OnClick(R.id.icon_sync)
    public void stateSync() {
        tracker.logEvent("MAIN_CLICK_AUTOSYNC");
        toggleAutoSync();
    }

    @OnClick(R.id.icon_rotation)
    public void stateRotation() {
        tracker.logEvent("MAIN_CLICK_ROTATION");
        toggleRotation();
    }

    @OnClick(R.id.icon_airplane)
    public void stateAirplane() {
        tracker.logEvent("MAIN_CLICK_AIRPLANE");
        toggleAirplane();
    }

    @OnClick(R.id.icon_bluetooth)
    public void stateBluetooth() {
        tracker.logEvent("MAIN_CLICK_BLUETOOTH");
        toggleBluetooth();
    }

    @OnClick(R.id.icon_gps)
    public void stateGPS() {
        tracker.logEvent("MAIN_CLICK_GPS");
        toggleGps();
    }

    @OnClick(R.id.icon_ringtone)
    public void stateRingtone() {
        tracker.logEvent("MAIN_CLICK_RINGTONE");
        toggleRingtone();
    }

    @OnClick(R.id.icon_vibrate)
    public void stateVibration() {
        tracker.logEvent("MAIN_CLICK_VIBRATE");
        toggleVibration();
    }

    @OnClick(R.id.icon_timeout)
    public void stateTimeout() {
        tracker.logEvent("MAIN_CLICK_TIMEOUT");
        // The timeout dialog opens at the current screen-off timeout, and ScreenTimeoutListener
        // gets the activity to act on the choice.
        int cur = DeviceSettingsUtils.getScreenOffTimeout(this);
        TimeoutSelectDialog tod = new TimeoutSelectDialog(this, cur, new ScreenTimeoutListener(this));
        tod.show(true);
    }

    @OnClick(R.id.icon_lightness)
    public void stateLightness() {
        tracker.logEvent("MAIN_CLICK_LIGHTNESS");
        showLightnessDialog();
    }
}

/*
 * Static helpers that read and change device settings (Wi-Fi, ringer mode, master auto sync,
 * brightness, screen timeout, rotation, Bluetooth), check SIM, mobile data, location and airplane
 * state, and open system settings screens. applyMode and applyCurrentMode push a whole power mode
 * through the single setters in a fixed order, one from a mode object and one from stored
 * preferences. Several setters catch and print their own exceptions, but setScreenOffTimeout,
 * setAutoRotateEnabled and openDataUsageSettings let them reach the caller. Writing system
 * settings needs the platform's write-settings permission.
 */
package unnamed;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.mode.ModeModel;

import java.lang.reflect.Method;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public final class DeviceSettingsUtils {

    /**
     * Package names filled once by the static block below; the list is public and mutable, so any
     * caller can change it for every other user.
     */
    public static final List<String> whitelistPackages = new ArrayList<>();
    /**
     * Second package list, also public and mutable, filled once at class load by its own static
     * block.
     */
    public static final List<String> conflictingPackages = new ArrayList<>();

    static {
        whitelistPackages.add("com.android.chrome");
        whitelistPackages.add("com.google.android.apps.maps");
        whitelistPackages.add("com.android.bluetooth");
        whitelistPackages.add("com.google.android.apps.docs");
        whitelistPackages.add("com.google.android.apps.books");
        whitelistPackages.add("com.google.android.apps.games");
        whitelistPackages.add("com.google.android.music");
        whitelistPackages.add("com.google.android.keep");
        whitelistPackages.add("com.google.android.youtube");
        whitelistPackages.add("com.google.android.GoogleCamera");
        whitelistPackages.add("com.android.providers.downloads");
        whitelistPackages.add("com.android.providers.downloads");
    }

    static {
        conflictingPackages.add("com.oasisfeng.greenify");
        conflictingPackages.add("com.oasisfeng.greenify.pro");
        conflictingPackages.add("de.robv.android.xposed.installer");
    }

    /**
     * Turns a 0–255 level into a whole percent, rounded half up in the default locale's number
     * format: 128 gives 128*100/255 = 50.2, shown as "50%", and 255 gives "100%". A negative input
     * is mapped through -percentage - 1, so -1 becomes 0 ("0%") and -256 becomes 255 ("100%").
     */
    public static String formatPercentage(int percentage) {
        NumberFormat formatter = NumberFormat.getInstance();
        formatter.setRoundingMode(java.math.RoundingMode.HALF_UP);
        formatter.setMaximumFractionDigits(0);

        if (percentage >= 0) {
            return formatter.format(percentage * 100.0f / 255) + "%";
        } else {
            return formatter.format((-percentage - 1) * 100.0f / 255) + "%";
        }
    }

    /**
     * Changes brightness for this activity's window only, not the system setting, by scaling the
     * 0–255 value to the 0–1 window range: 255 gives 1.0 and 51 gives 0.2. The attributes are
     * written back because editing the returned object alone does not apply it.
     */
    public static void setScreenBrightness(@NonNull Activity activity, int sysBrightness) {
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.screenBrightness = sysBrightness / 255f;
        activity.getWindow().setAttributes(layoutParams);
    }

    public static void setScreenOffTimeout(@NonNull Context context, int newTimeout) {
        int timeout;
        // Only the six listed millisecond values are stored as given; anything else, such as
        // 45000, falls to 15000. The write has no try, so a refused write reaches the caller.
        switch (newTimeout) {
            case 30000:
                timeout = 30000;
                break;
            case 60000:
                timeout = 60000;
                break;
            case 120000:
                timeout = 120000;
                break;
            case 300000:
                timeout = 300000;
                break;
            case 600000:
                timeout = 600000;
                break;
            case 1800000:
                timeout = 1800000;
                break;
            default:
                timeout = 15000;
                break;
        }
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT,
                timeout);
    }

    /**
     * Applies a mode in the order Wi-Fi, vibrate, sync, brightness, timeout. The first four
     * setters swallow their own errors, so a failure there still lets the timeout run; the timeout
     * write is the only setter whose failure reaches the caller.
     */
    public static void applyMode(@NonNull Context context, @NonNull ModeModel modeModel) {
        setWifiEnabled(context, modeModel.isWifi());
        setVibrateMode(context, modeModel.isVibrate());
        setAutoSyncEnabled(modeModel.isSync());
        setBrightnessLevel(context, modeModel.getBrightness());
        setScreenOffTimeout(context, modeModel.getTimeout());
    }

    /**
     * A null default adapter means the device has no Bluetooth, reported by a short toast; the
     * context is only used for that toast.
     */
    public static void setBluetoothEnabled(Context context, boolean enable) {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter != null) {
            if (enable) {
                mBluetoothAdapter.enable();
            } else {
                mBluetoothAdapter.disable();
            }
        } else {
            Toast.makeText(context, "The divice don't support Blutooth", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Turns the global auto-sync switch on or off; any exception is printed and dropped.
     */
    public static void setAutoSyncEnabled(boolean enable) {
        try {
            ContentResolver.setMasterSyncAutomatically(enable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * False both when Bluetooth is off and when the device has no adapter.
     */
    public static boolean isBluetoothEnabled() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        return mBluetoothAdapter != null && mBluetoothAdapter.isEnabled();
    }

    /**
     * Reads the secure setting that lists the allowed location providers and checks it for "gps";
     * a missing value counts as off.
     */
    public static boolean isGpsEnabled(Context context) {
        String provider = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
        return (provider != null) ? provider.contains("gps") : false;
    }

    /**
     * Starts at true, so a lookup failure such as an unknown package also yields true. FLAG_SYSTEM
     * is bit value 1, so the masked result equals 1 exactly when the flag is set.
     */
    public static boolean isSystemApp(Context context, String packageName) {
        boolean isSystemApp = true;
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(packageName, 0);
            isSystemApp = (ai.flags & ApplicationInfo.FLAG_SYSTEM) == 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSystemApp;
    }

    /**
     * Returns false at once when the SIM is absent or its state unknown. Otherwise it calls the
     * connectivity service's getMobileDataEnabled by reflection, and on any failure falls back to
     * whether telephony reports a connected data state.
     */
    public static boolean isMobileDataEnabled(final Context context, final Object[] args) {
        boolean enabled = false;
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager.getSimState() == TelephonyManager.SIM_STATE_ABSENT || manager.getSimState() == TelephonyManager.SIM_STATE_UNKNOWN) {
            return enabled;
        }
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Class managerClass = connectivityManager.getClass();
            Class[] parameterTypes;
            // A null args looks up the method with no parameters. Otherwise each argument's class
            // is one parameter type.
            if (args == null) {
                parameterTypes = null;
            } else {
                Class[] types = new Class[args.length];
                for (int i = 0; i < args.length; i++) {
                    types[i] = args[i].getClass();
                }
                parameterTypes = types;
            }
            // Hidden API, reached through reflection
            Method method = managerClass.getMethod("getMobileDataEnabled", parameterTypes);
            // The result is cast to Boolean and unboxed, so a null result throws and also lands in
            // the fallback below.
            return (Boolean) method.invoke(connectivityManager, args);
        } catch (Exception e) {
            e.printStackTrace();
            return manager.getDataState() == TelephonyManager.DATA_CONNECTED;
        }
    }

    /**
     * Builds a label for a timeout in ms: above 1800000 gives the never string, the six known
     * values give a number plus the secs or mins string, and any other value, such as 45000, is
     * labeled as 15 seconds, matching the fallback in setScreenOffTimeout.
     */
    public static String getScreenTimeoutLabel(@NonNull Context context, int timeout) {
        String displayText;
        if (timeout > 1800000) {
            displayText = context.getString(R.string.never);
        } else {
            switch (timeout) {
                case 30000:
                    displayText = "30 " + context.getString(R.string.secs);
                    break;
                case 60000:
                    displayText = "1 " + context.getString(R.string.mins);
                    break;
                case 120000:
                    displayText = "2 " + context.getString(R.string.mins);
                    break;
                case 300000:
                    displayText = "5 " + context.getString(R.string.mins);
                    break;
                case 600000:
                    displayText = "10 " + context.getString(R.string.mins);
                    break;
                case 1800000:
                    displayText = "30 " + context.getString(R.string.mins);
                    break;
                default:
                    displayText = "15 " + context.getString(R.string.secs);
                    break;
            }
        }

        return displayText;
    }

    /**
     * Opens the system location settings screen; the new-task flag lets a non-activity context
     * start it, and a failure to start is printed and dropped.
     */
    public static void openLocationSettings(Context context, boolean enable) {
        try {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports false when the read throws.
     */
    public static boolean isAutoSyncEnabled() {
        boolean isAutoSyncEnable = false;
        try {
            isAutoSyncEnable = ContentResolver.getMasterSyncAutomatically();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isAutoSyncEnable;
    }

    /**
     * A missing setting reads as 0 and so counts as off.
     */
    public static boolean isAutoRotateEnabled(Context context) {
        return Settings.System.getInt(context.getContentResolver(),
                Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
    }

    /**
     * Values outside 0–255 are ignored with no effect. Manual mode is written first so the stored
     * level is used rather than adaptive brightness; both writes share one try, so if the first
     * fails the level is not written.
     */
    public static void setBrightnessLevel(Context context, int brightness) {
        if (brightness < 0 || brightness > 255) {
            return;
        }

        try {
            ContentResolver cResolver = context.getContentResolver();
            Settings.System.putInt(cResolver,
                    Settings.System.SCREEN_BRIGHTNESS_MODE,
                    Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            Settings.System.putInt(cResolver, Settings.System.SCREEN_BRIGHTNESS,
                    brightness);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores 1 or 0 in the rotation setting; with no try, a refused write reaches the caller.
     */
    public static void setAutoRotateEnabled(Context context, boolean enabled) {
        if (enabled) {
            Settings.System.putInt(context.getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION, 1);
        } else {
            Settings.System.putInt(context.getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION, 0);
        }
    }

    /**
     * True only for normal ringer mode; silent, vibrate and any other mode give false.
     */
    public static boolean isRingerNormal(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        switch (am.getRingerMode()) {
            case AudioManager.RINGER_MODE_NORMAL:
                return true;
            case AudioManager.RINGER_MODE_SILENT:
                return false;
            case AudioManager.RINGER_MODE_VIBRATE:
                return false;
            default:
                return false;
        }
    }

    /**
     * Asks the Wi-Fi service to switch; its boolean result is ignored and exceptions are printed
     * and dropped.
     */
    public static void setWifiEnabled(@NonNull Context context, boolean enable) {
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            wifiManager.setWifiEnabled(enable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the airplane flag with -1 as the default, so a missing setting reads as off; only 1
     * counts as on.
     */
    public static boolean isAirplaneModeOn(Context context) {
        return Settings.System.getInt(context.getContentResolver(),
                Settings.Global.AIRPLANE_MODE_ON, -1) == 1;
    }

    /**
     * The inner catch covers a missing settings screen by showing a toast; the outer catch only
     * sees failures outside the start call, such as the toast itself.
     */
    public static void openAirplaneModeSettings(Context context) {

        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
            try {
                context.startActivity(intent);
            } catch (Exception ex) {
                Toast.makeText(context, "No Airplane Mode settings be found.", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Disabling picks normal ringer mode, not silent, so turning vibrate off switches to the
     * normal ringer.
     */
    public static void setVibrateMode(Context context, boolean enabled) {
        try {
            AudioManager audioManager = (AudioManager) context
                    .getSystemService(Context.AUDIO_SERVICE);
            if (enabled) {
                audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
            } else {
                audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //show data usage settings
    public static void openDataUsageSettings(Context context) {
        // Targets the settings app's data usage screen by explicit class name; nothing here
        // catches a missing activity, so that error reaches the caller.
        if (hasSimCard(context)) {
            Intent intent = new Intent();
            intent.setClassName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "No Sim Support", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only an absent SIM counts as no card; an unknown state counts as present, unlike
     * isMobileDataEnabled, which treats unknown as no SIM.
     */
    public static boolean hasSimCard(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_ABSENT) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Reports false when the service call throws.
     */
    public static boolean isWifiOn(@NonNull Context context) {
        boolean isEnabled = false;
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            isEnabled = wifiManager.isWifiEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isEnabled;
    }

    /**
     * Records 1008 as the selected mode, then applies the stored mode values through the same
     * setters and order as applyMode, so a failed timeout write is again the only setter failure
     * that reaches the caller.
     */
    public static void applyCurrentMode(Context context) {
        AppPreferences appPreferences = AppPreferences.getInstance(context);
        appPreferences.setModeSelected(1008);

        setWifiEnabled(context, appPreferences.isModeWifi());
        setVibrateMode(context, appPreferences.isModeVibration());
        setAutoSyncEnabled(appPreferences.isModeSync());
        setBrightnessLevel(context, appPreferences.getModeScreenBrightness());
        setScreenOffTimeout(context, appPreferences.getModeScreenTimeOut());
    }

    /**
     * Falls back to 15000 ms both when the setting is missing and when the read throws.
     */
    public static int getScreenOffTimeout(@NonNull Context context) {
        int timeout = 15000;
        try {
            timeout = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 15000);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return timeout;
    }

    /**
     * Returns 0 when the setting is missing or the read fails; the level is on the same 0–255
     * scale that setBrightnessLevel accepts.
     */
    public static int getScreenBrightness(@NonNull Context context) {
        int brightness = 0;
        try {
            brightness = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return brightness;
    }


    /**
     * True only for vibrate mode; normal mode is logged and, like silent and any other mode, gives
     * false.
     */
    public static boolean isVibrateMode(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        switch (am.getRingerMode()) {
            case AudioManager.RINGER_MODE_SILENT:
                return false;
            case AudioManager.RINGER_MODE_VIBRATE:
                return true;
            case AudioManager.RINGER_MODE_NORMAL: {
                Log.i("MyApp", "Normal mode");
                return false;
            }
            default:
                return false;
        }
    }

    /**
     * Resolves which activity would answer the home intent with default-only matching; if anything
     * throws, including a null resolve result being dereferenced, the initial empty string is
     * returned.
     */
    public static String getDefaultHomePackage(Context context) {
        String packageName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            ResolveInfo resolveInfo = packageManager.resolveActivity(intent,
                    PackageManager.MATCH_DEFAULT_ONLY);

            packageName = resolveInfo.activityInfo.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return packageName;
    }
}

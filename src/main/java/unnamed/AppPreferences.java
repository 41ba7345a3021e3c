/*
 * A singleton wrapper over a private SharedPreferences file named "battery_pref", with typed
 * getters and setters for battery, mode, temperature and settings values. Most setters write
 * through one Editor made in the constructor and apply asynchronously. setTemperature commits
 * synchronously, and a few setters open a fresh editor. Several mode getters default to the
 * device's current setting as read through DeviceSettingsUtils, so before any mode is saved they
 * report the live state.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.mode.ModeModel;

public class AppPreferences {
    /**
     * The instance is created on the first getInstance call and reused afterwards, so later calls
     * ignore their context argument.
     */
    private static AppPreferences instance;
    private SharedPreferences prefs;
    /**
     * Most setters reuse this editor, and each put is followed at once by apply or commit, so each
     * call is flushed on its own.
     */
    private SharedPreferences.Editor editor;
    private Context context;

    private final String lastTimeCoolingKey = "KEY_LAST_TIME_COOLING";

    private AppPreferences(Context context) {
        // The first caller's context is kept for the singleton's lifetime and used later for
        // string resources and device settings lookups.
        this.context = context;
        prefs = context.getSharedPreferences("battery_pref", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public static AppPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new AppPreferences(context);
        }
        return instance;
    }

    public SharedPreferences getPreferences() {
        return prefs;
    }

    public void setBatteryCapacity(double data) {
        // The value is stored as a string because SharedPreferences has no double type, and
        // getBatteryCapacity parses it back.
        editor.putString("app_battery_capacity", String.valueOf(data)).apply();
    }

    public void setModeSelected(int modeId) {
        editor.putInt("mode_selected", modeId).apply();
    }

    public void setLastTimeCooling(long time) {
        // This setter uses a fresh editor instead of the shared one, but it still writes the
        // single key and applies it.
        prefs.edit().putLong(lastTimeCoolingKey, time).apply();
    }

    public void saveMode(ModeModel modeModel) {
        // Each setter applies on its own, so a ModeModel is saved as seven separate writes, not
        // one atomic change.
        setModeSelected(modeModel.getModeId());
        setModeScreenTimeOut(modeModel.getTimeout());
        setModeScreenBrightness(modeModel.getBrightness());
        setModeVibration(modeModel.isVibrate());
        setModeWifi(modeModel.isWifi());
        setModeSync(modeModel.isSync());
        setModeName(modeModel.getTitle());
    }

    public void setModeName(String data) {
        editor.putString("mode_name", data).apply();
    }


    public void setPolicyAgree(boolean agree) {
        editor.putBoolean("policy_agree", agree).apply();
    }

    public void setTemperature(double data) {
        // The value is narrowed to float for storage. commit blocks the calling thread until the
        // write finishes, unlike the apply used elsewhere.
        editor.putFloat("app_temp_current", (float) data).commit();
    }

    public void setModeScreenBrightness(int data) {
        editor.putInt("mode_screen_brightness", data).apply();
    }

    public void setCurrentTimeOptimize(long data) {
        editor.putLong("current_time_optimize", data).apply();
    }

    public void setAllowWriteExternal(boolean allow) {
        prefs.edit().putBoolean("allow_permission_write_external", allow).apply();
    }

    public boolean isPolicyAgree() {
        return prefs.getBoolean("policy_agree", false);
    }

    public long getLastTimeCooling() {
        return prefs.getLong(lastTimeCoolingKey, 0);
    }

    public void setModeScreenTimeOut(int data) {
        editor.putInt("mode_screen_time_out", data).apply();
    }

    public void setModeVibration(boolean data) {
        editor.putBoolean("mode_vibration", data).apply();
    }

    public int getModeSelected() {
        // 1008 is returned when no mode has been stored yet.
        return prefs.getInt("mode_selected", 1008);
    }

    public void setTimeIncrement(int data) {
        editor.putInt("time_increment", data).apply();
    }

    public void setModeWifi(boolean data) {
        editor.putBoolean("mode_wifi", data).apply();
    }

    public void setModeSync(boolean data) {
        editor.putBoolean("mode_sync", data).apply();
    }

    public boolean isAllowWriteExternal() {
        return prefs.getBoolean("allow_permission_write_external", false);
    }

    public String getModeName() {
        // This falls back to the localized default title resource until a name is saved.
        return prefs.getString("mode_name", context.getString(R.string.my_mode_tile));
    }

    public void setSettingWifi(boolean data) {
        editor.putBoolean("setting_wifi", data).apply();
    }

    public int getModeScreenBrightness() {
        // The device default is computed on every call, even when a value is stored, because Java
        // evaluates the argument before getInt runs.
        return prefs.getInt("mode_screen_brightness", DeviceSettingsUtils.getScreenBrightness(context));
    }

    public void setSettingSmartCharging(boolean data) {
        editor.putBoolean("setting_smart_charging", data).apply();
    }

    public int getModeScreenTimeOut() {
        return prefs.getInt("mode_screen_time_out", DeviceSettingsUtils.getScreenOffTimeout(context));
    }

    public void setPowerIndicator(boolean data) {
        editor.putBoolean("power_indicator", data).apply();
    }

    public void setFahrenheit(boolean data) {
        editor.putBoolean("fahrenheit", data).apply();
    }

    public boolean isModeVibration() {
        return prefs.getBoolean("mode_vibration", DeviceSettingsUtils.isVibrateMode(context));
    }

    public void setAppRated(boolean data) {
        editor.putBoolean("app_rated", data).apply();
    }

    public boolean isModeWifi() {
        return prefs.getBoolean("mode_wifi", DeviceSettingsUtils.isWifiOn(context));
    }

    public void setAppOptimizeRate(boolean data) {
        editor.putBoolean("app_optimize_rate", data).apply();
    }

    public boolean isModeSync() {
        return prefs.getBoolean("mode_sync", DeviceSettingsUtils.isAutoSyncEnabled());
    }

    public boolean isSettingWifi() {
        return prefs.getBoolean("setting_wifi", false);
    }

    public boolean isSettingSmartCharging() {
        return prefs.getBoolean("setting_smart_charging", false);
    }

    public boolean isPowerIndicator() {
        return prefs.getBoolean("power_indicator", true);
    }

    public boolean isSmartChargingEnabled() {
        // This reads the same key as isSettingSmartCharging, so the two always return the same
        // value.
        return prefs.getBoolean("setting_smart_charging", false);
    }

    public long getCurrentTimeOptimize() {
        return prefs.getLong("current_time_optimize", 0L);
    }

    public int getTimeIncrement() {
        return prefs.getInt("time_increment", 0);
    }

    public boolean isFahrenheit() {
        return prefs.getBoolean("fahrenheit", false);
    }

    public double getBatteryCapacity() {
        // Parsing the stored string yields 0.0 when nothing is set, and hasBatteryCapacity tells a
        // stored 0 apart from no value.
        return Double.valueOf(prefs.getString("app_battery_capacity", "0"));
    }

    public boolean hasBatteryCapacity() {
        return prefs.contains("app_battery_capacity");
    }

    public boolean isAppRated() {
        return prefs.getBoolean("app_rated", false);
    }

    public boolean isAppOptimizeRate() {
        return prefs.getBoolean("app_optimize_rate", false);
    }

    public double getTemperature() {
        // Returns -1 when no temperature has been stored.
        return prefs.getFloat("app_temp_current", -1f);
    }



}

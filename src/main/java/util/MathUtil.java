package util;

import com.ixredor.powerbattery.batterysaver.BatteryApplication;

import unnamed.AppPreferences;

/**
 * Temperatures are kept in Celsius; these give them in the unit the user picked in settings.
 */
public class MathUtil {

    public static double getRealTemp(double celsius) {
        if (AppPreferences.getInstance(BatteryApplication.instance).isFahrenheit()) {
            return celsius * 9 / 5 + 32;
        }
        return celsius;
    }

    public static double getValueTemp(double celsius) {
        return getRealTemp(celsius);
    }
}

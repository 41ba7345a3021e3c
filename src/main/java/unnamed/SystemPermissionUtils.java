/*
 * Handles the write-settings permission, which exists from Android M (API 23), and checks whether
 * PowerBoostService is enabled as an accessibility service. Below M, writing settings is treated
 * as allowed and no settings intent is built.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.ixredor.powerbattery.batterysaver.force.PowerBoostService;

public class SystemPermissionUtils {

    public static Intent createWriteSettingsIntent() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Returns null below M, so callers must check the result before starting it.
            return null;
        }
        return new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
    }

    /**
     * return {@code true} if PowerBoostService is enabled as an accessibility service.
     */
    public static boolean isAccessibilityServiceEnabled(Context context) {
        try {
            int accessibilityEnabled = Settings.Secure.getInt(
                    context.getContentResolver(),
                    Settings.Secure.ACCESSIBILITY_ENABLED);

            // The list of enabled services is read only when accessibility is switched on
            // globally.
            if (accessibilityEnabled == 1) {
                String services = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
                if (services != null) {
                    // The setting lists components separated by ':', each as package/class. A
                    // match needs an exact, case-sensitive entry made of this app's package, a
                    // slash and PowerBoostService's full class name.
                    TextUtils.SimpleStringSplitter colonSplitter = new TextUtils.SimpleStringSplitter(':');
                    colonSplitter.setString(services);
                    while (colonSplitter.hasNext()) {
                        String component = colonSplitter.next();
                        if (component.equals(context.getPackageName() + "/" + PowerBoostService.class.getName())) {
                            return true;
                        }
                    }
                }
            }
        } catch (Settings.SettingNotFoundException e) { /* no op */
        }
        // Both a missing setting and no match give false.
        return false;
    }

    public static boolean canWriteSettings(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return Settings.System.canWrite(context);
    }
}

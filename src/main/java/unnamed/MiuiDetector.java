/*
 * Detects a vendor build from device strings. It returns true when the upper-cased model contains
 * "MI", or the lower-cased display or host string contains the checked marker, and external
 * storage is also mounted. Any exception is printed and gives false.
 */
package unnamed;

import android.os.Build;
import android.os.Environment;

public class MiuiDetector {

    public static boolean isMiui() {
        boolean isMiui = false;

        try {

            if ((android.os.Build.MODEL.toUpperCase().contains("MI") || android.os.Build.DISPLAY.toLowerCase().contains("miui") ||
                    android.os.Build.HOST.toLowerCase().contains("miui"))
                    && (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))) {
                isMiui = true;
            }
        }

        catch (Exception e) {
            e.printStackTrace();
        }
        return isMiui;
    }}

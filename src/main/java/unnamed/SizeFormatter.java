package unnamed;

import android.content.Context;
import android.text.format.Formatter;

/**
 * Shows an amount of memory given in decimal megabytes (ForceCleanActivity's mbFreed, counted
 * like PowerBoostAnimationView's 1E-6) in the platform's localized size format.
 */
public class SizeFormatter {

    public static String format(Context context, long megabytes) {
        return Formatter.formatFileSize(context, megabytes * 1000 * 1000);
    }
}

package unnamed;

import android.graphics.drawable.Drawable;

/**
 * An app whose force stop was confirmed, as the boost animation shows it.
 */
public class BoostedApp {
    private final String appName;
    private final Drawable icon;
    // Memory it held, in bytes.
    private final long size;

    public BoostedApp(String appName, Drawable icon, long size) {
        this.appName = appName;
        this.icon = icon;
        this.size = size;
    }

    public String getAppName() {
        return appName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public long getSize() {
        return size;
    }
}

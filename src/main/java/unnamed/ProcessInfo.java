package unnamed;

import android.graphics.drawable.Drawable;

/**
 * One running app in ForceActivity's list. Equal by package name, so a set of them holds each app
 * once however many processes it runs.
 */
public class ProcessInfo {
    private final String packageName;
    private final String appName;
    private final Drawable icon;
    // Memory the app's processes hold, in bytes.
    private long size;
    private boolean selected;

    public ProcessInfo(String packageName, String appName, Drawable icon) {
        this.packageName = packageName;
        this.appName = appName;
        this.icon = icon;
    }

    public String getPackageName() {
        return packageName;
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

    public void addSize(long bytes) {
        size += bytes;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ProcessInfo && packageName.equals(((ProcessInfo) o).packageName);
    }

    @Override
    public int hashCode() {
        return packageName.hashCode();
    }
}

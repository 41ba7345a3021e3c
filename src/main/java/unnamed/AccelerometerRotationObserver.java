/*
 * Watches the system auto-rotate setting and tells MainActivity to refresh its rotation state
 * whenever that setting changes. The resolver is taken from the activity once, at construction.
 * register starts delivery and unregister stops it, so the two calls must be paired or the
 * observer keeps the activity alive.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;

import com.ixredor.powerbattery.batterysaver.activity.MainActivity;

public final class AccelerometerRotationObserver extends ContentObserver {

    final MainActivity activity;
    ContentResolver contentResolver;

    public AccelerometerRotationObserver(MainActivity activity, Handler handler) {
        super(handler);
        this.activity = activity;
        this.contentResolver = activity.getContentResolver();
    }

    public final void register() {
        // Passing false watches only this exact setting URI, not URIs beneath it. onChange runs on
        // the handler given to the constructor.
        this.contentResolver.registerContentObserver(Settings.System.getUriFor("accelerometer_rotation"), false, this);
    }

    public final void unregister() {
        this.contentResolver.unregisterContentObserver(this);
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        MainActivity.refreshRotationState(activity);
    }
}

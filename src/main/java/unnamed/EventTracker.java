package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;

import com.ixredor.powerbattery.batterysaver.BatteryApplication;

/**
 * The app's one event recorder: screens log named events here, which go on to the Facebook event
 * logger that BatteryApplication activates (ResultView logs to it directly).
 */
public class EventTracker {
    private static EventTracker instance;

    private final AppEventsLogger logger;

    private EventTracker(Context context) {
        logger = AppEventsLogger.newLogger(context);
    }

    // Held on the application context, so an activity passed in is not kept alive.
    public static synchronized EventTracker getInstance(Context context) {
        if (instance == null) {
            instance = new EventTracker(context.getApplicationContext());
        }
        return instance;
    }

    // For callers with no context at hand (dialogs, ad listeners).
    public static EventTracker getInstance() {
        return getInstance(BatteryApplication.instance);
    }

    public void logEvent(String event) {
        logger.logEvent(event);
    }

    public void logEvent(String event, Bundle params) {
        logger.logEvent(event, params);
    }

    public void logEventWithParams(String event, Bundle params) {
        logEvent(event, params);
    }

    public void track(String event) {
        logEvent(event);
    }

    public void trackEvent(String event) {
        logEvent(event);
    }
}

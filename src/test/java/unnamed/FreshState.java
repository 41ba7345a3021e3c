package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import com.applovin.sdk.AppLovinSdk;

import java.lang.reflect.Field;

/**
 * Robolectric gives each test a new application, but the app's singletons and ButterKnife's click
 * debounce are static, so they would carry an earlier test's application and state. Tests call
 * reset() first.
 */
public final class FreshState {
    private FreshState() {
    }

    public static void reset() throws Exception {
        for (Class<?> c : new Class<?>[] {AppPreferences.class, ModeDatabaseHelper.class,
                AppWhitelistProvider.class, BatteryStatus.class, EventTracker.class, AppLovinSdk.class}) {
            set(c, "instance", null);
        }
        set(DebouncingOnClickListener.class, "enabled", true);
    }

    private static void set(Class<?> c, String name, Object value) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }
}

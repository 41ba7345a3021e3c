package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Helpers for the lifecycle and request classes.
 */
public class CollectionUtils {

    // A copy to iterate, so callbacks may change the original collection meanwhile.
    public static <T> List<T> getSnapshot(Collection<T> collection) {
        return new ArrayList<>(collection);
    }

    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}

package unnamed;

import static org.junit.Assert.assertTrue;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/**
 * Scans, kills and image loads run on their own threads and answer on the main looper.
 */
public final class Background {
    private Background() {
    }

    /** Idles the main looper until done holds, for up to 5 s, and fails if it never does. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }
}

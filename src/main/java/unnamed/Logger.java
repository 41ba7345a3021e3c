package unnamed;

/**
 * Every log call is a no-op.
 */
public final class Logger {
    // Logging is disabled; messages are discarded.
    public static void log(String txt) {}
}

package unnamed;

/**
 * Answer of TimeoutSelectDialog: the screen-off timeout picked, in milliseconds.
 */
public interface TimeoutCallback {
    void onTimeoutSelected(int timeout);
}

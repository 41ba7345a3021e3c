package unnamed;

/**
 * Answer of TimeoutSelectDialog: the screen-off timeout picked, in milliseconds.
 */
public interface BrightnessCallback {
    void onBrightnessChanged(int timeout);
}

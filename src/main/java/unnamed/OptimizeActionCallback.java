package unnamed;

/**
 * Told by AnimObjPowerRotationView when its scan rotation has run its full duration.
 */
public interface OptimizeActionCallback {
    void onAction();
}

package unnamed;

/**
 * Told by CompleteMarkView when its completion animation has finished.
 */
public interface CoolDownCallback {
    void onCompleted();
}

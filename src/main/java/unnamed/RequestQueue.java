package unnamed;

/**
 * Pending image requests that ResourceCoordinator drops before emptying the cache.
 */
public interface RequestQueue {
    void clear();
}

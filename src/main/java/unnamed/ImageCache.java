package unnamed;

/**
 * Memory cache of loaded images that ResourceCoordinator empties to release memory.
 */
public interface ImageCache {
    void clear();
}

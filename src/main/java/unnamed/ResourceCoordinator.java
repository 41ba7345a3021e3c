/*
 * Releases a request queue and an image cache together after the main-thread check, clearing the
 * queue before the cache.
 */
package unnamed;

public class ResourceCoordinator {
    
    private ImageCache imageCache;
    private RequestQueue requestQueue;

    public ResourceCoordinator(ImageCache imageCache, RequestQueue requestQueue) {
        this.imageCache = imageCache;
        this.requestQueue = requestQueue;
    }

    public void releaseResources() {
        CollectionUtils.assertMainThread();
        requestQueue.clear();
        imageCache.clear();
    }
}

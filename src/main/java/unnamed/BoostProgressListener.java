package unnamed;

/**
 * Told of each app as its force stop is confirmed.
 */
public interface BoostProgressListener {

    void onAppBoosted(BoostedApp app);
}

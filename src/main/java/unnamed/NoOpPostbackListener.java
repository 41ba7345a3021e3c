package unnamed;

import com.applovin.sdk.AppLovinPostbackListener;

/**
 * Discards both outcomes, so a postback result is never seen by the caller.
 */
final class NoOpPostbackListener implements AppLovinPostbackListener {
    @Override
    public void onPostbackSuccess(String s) {
    }

    @Override
    public void onPostbackFailure(String s, int i) {
    }
}

/*
 * Postback listener that ignores both success and failure; PostbackUtils passes one with each
 * postback.
 */
package unnamed;

import com.applovin.sdk.AppLovinPostbackListener;

final class NoOpPostbackListener implements AppLovinPostbackListener {
    @Override
    public void onPostbackSuccess(String url) {
    }

    @Override
    public void onPostbackFailure(String url, int errorCode) {
    }
}

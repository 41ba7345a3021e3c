/*
 * Deferred task that shows one loaded native ad in the view held by its load listener, passing 1
 * as the third argument.
 */
package unnamed;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.ixredor.powerbattery.batterysaver.view.MainBottomView;

class MainBottomAdRunnable implements Runnable {
    final MainBottomAdLoadListener listener;
    final AppLovinNativeAd ad;

    MainBottomAdRunnable(MainBottomAdLoadListener listener, AppLovinNativeAd ad) {
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void run() {
        MainBottomView.showNativeAd(this.listener.view, this.ad, 1);
    }
}

// Stand-in for Facebook Audience Network's NativeAdsManager: only its Listener is used (ResultView
// implements it); no Facebook ad ever loads.
package com.facebook.ads;

public class NativeAdsManager {
    private NativeAdsManager() {
    }

    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError adError);
    }
}

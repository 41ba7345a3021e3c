// Stand-in for AppLovin's AppLovinNativeAdLoadListener: the callers take the raw list and cast
// each entry to AppLovinNativeAd.
package com.applovin.nativeAds;

import java.util.List;

public interface AppLovinNativeAdLoadListener {
    void onNativeAdsLoaded(List nativeAds);

    void onNativeAdsFailedToLoad(int errorCode);
}

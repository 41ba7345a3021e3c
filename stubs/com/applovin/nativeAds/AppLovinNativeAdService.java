// Stand-in for AppLovin's native ad service: answers on the main thread with the number of plain
// placeholder ads asked for, without any network.
package com.applovin.nativeAds;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AppLovinNativeAdService {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void loadNativeAds(final int count, final AppLovinNativeAdLoadListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                List<AppLovinNativeAd> ads = new ArrayList<>();
                for (int i = 1; i <= count; i++) {
                    ads.add(new AppLovinNativeAd(i));
                }
                listener.onNativeAdsLoaded(ads);
            }
        });
    }
}

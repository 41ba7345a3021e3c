// Stand-in for AppLovin's AppLovinNativeAd: a plain placeholder whose texts say it is one. It has
// no images (null URLs, which the image loader leaves blank), no tracking URL (so no postback is
// sent) and its click target opens nothing.
package com.applovin.nativeAds;

import android.content.Context;
import android.util.Log;

public class AppLovinNativeAd {
    private final int number;

    AppLovinNativeAd(int number) {
        this.number = number;
    }

    public String getTitle() {
        return "Stand-in ad " + number;
    }

    public String getDescriptionText() {
        return "Placeholder for an AppLovin native ad; no ad network is used.";
    }

    public String getCtaText() {
        return "Stand-in";
    }

    public String getIconUrl() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public String getImpressionTrackingUrl() {
        return null;
    }

    public void launchClickTarget(Context context) {
        Log.i("AppLovinNativeAd", "stand-in ad " + number + " has no click target");
    }
}

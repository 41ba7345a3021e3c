// Stand-in for AppLovin's AppLovinNativeAd: a plain placeholder whose texts say it is one. Its icon
// and image are plain placeholders packed with the stand-ins (stubs/assets, no network), it has no
// tracking URL (so no postback is sent) and its click target opens nothing.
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
        return "file:///android_asset/applovin/ad_icon.png";
    }

    public String getImageUrl() {
        return "file:///android_asset/applovin/ad_image.png";
    }

    public String getImpressionTrackingUrl() {
        return null;
    }

    public void launchClickTarget(Context context) {
        Log.i("AppLovinNativeAd", "stand-in ad " + number + " has no click target");
    }
}

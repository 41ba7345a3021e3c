/*
 * Handles the result of a native ad request for MainActivity's gift icon. On success, only the
 * first ad is kept on the activity. Its icon load is then posted through the activity's handler,
 * and its impression URL is reported. An empty result and a failed load log the same error event.
 */
package unnamed;

import android.util.Log;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.applovin.nativeAds.AppLovinNativeAdLoadListener;
import com.ixredor.powerbattery.batterysaver.activity.MainActivity;

import java.util.List;

public class NativeAdLoadListener implements AppLovinNativeAdLoadListener {

    final MainActivity activity;

    public NativeAdLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdsLoaded(List list) {
        if (list == null || list.isEmpty()) {
            Log.d("APP_LOVIN", "Data not found");
            activity.tracker.logEvent("ALV_NT_GIFT_LOAD_ERROR");
        } else {
            activity.tracker.logEvent("ALV_NT_GIFT_LOADED");
            MainActivity.setNativeAd(activity, (AppLovinNativeAd) list.get(0));
            // Posted after setNativeAd, so the runnable finds the ad when it reads it back.
            MainActivity.getHandler(activity).post(new GiftIconLoadRunnable(this));
            PostbackUtils.sendPostback(MainActivity.getAdSdk(activity), MainActivity.getNativeAd(activity).getImpressionTrackingUrl());
        }
    }

    @Override
    public void onNativeAdsFailedToLoad(int errorCode) {
        Log.d("APP_LOVIN", "onNativeAdsFailedToLoad: " + errorCode);
        activity.tracker.logEvent("ALV_NT_GIFT_LOAD_ERROR");
    }
}

/*
 * Receives AppLovin native ad load results for the charging screen. On success it logs an event,
 * posts an AdRenderTask for the first ad to the activity's handler so the views are filled there,
 * and sends that ad's impression postback. A failure, or a null or empty list, only logs and
 * records an error event.
 */
package unnamed;

import android.util.Log;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.applovin.nativeAds.AppLovinNativeAdLoadListener;
import com.applovin.sdk.AppLovinSdk;
import com.ixredor.powerbattery.batterysaver.activity.ChargingSmartActivity;

import java.util.List;

public class ChargingNativeAdLoader implements AppLovinNativeAdLoadListener {
    final ChargingSmartActivity activity;
    final AppLovinSdk sdk;

    public ChargingNativeAdLoader(ChargingSmartActivity activity, AppLovinSdk sdk) {
        this.activity = activity;
        this.sdk = sdk;
    }

    @Override
    public void onNativeAdsFailedToLoad(int code) {
        Log.d("APP_LOVIN", "onNativeAdsFailedToLoad: " + code);
        activity.tracker.logEvent("ALV_NT_CHARGING_LOAD_ERROR");
    }

    @Override
    public void onNativeAdsLoaded(List loadedAds) {
        if (loadedAds != null && !loadedAds.isEmpty()) {
            activity.tracker.logEvent("ALV_NT_CHARGING_LOADED");
            // Only the first ad is used; any others in the list are ignored.
            AppLovinNativeAd nativeAd = (AppLovinNativeAd) loadedAds.get(0);
            ChargingSmartActivity
                    .getHandler(activity)
                    .post(new AdRenderTask(this, nativeAd));
            PostbackUtils.sendPostback(sdk, nativeAd.getImpressionTrackingUrl());
        } else {
            Log.d("APP_LOVIN", "Data not found");
            activity.tracker.logEvent("ALV_NT_CHARGING_LOAD_ERROR");
        }
    }
}

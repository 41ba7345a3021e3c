/*
 * Handles native ad load results for a bottom view: failures log a load-error event, while a
 * successful load logs success, hands the first ad to the view's ad container for display and
 * sends its impression tracking postback.
 */
package unnamed;

import android.util.Log;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.applovin.nativeAds.AppLovinNativeAdLoadListener;
import com.ixredor.powerbattery.batterysaver.view.MainBottomView;

import java.util.List;

public class MainBottomAdLoadListener implements AppLovinNativeAdLoadListener {

    final MainBottomView view;

    public MainBottomAdLoadListener(MainBottomView view) {
        this.view = view;
    }

    @Override
    public void onNativeAdsFailedToLoad(int errorCode) {
        Log.d("APP_LOVIN", "onNativeAdsFailedToLoad: " + errorCode);
        MainBottomView.getEventLogger(view).logEvent("ALV_NT_MAIN_LOAD_ERROR");
    }

    @Override
    public void onNativeAdsLoaded(List list) {
        // A null or empty list is treated like a failed load.
        if (list == null || list.isEmpty()) {
            Log.d("APP_LOVIN", "Data not found");
            MainBottomView.getEventLogger(view).logEvent("ALV_NT_MAIN_LOAD_ERROR");
        } else {
            MainBottomView.getEventLogger(view).logEvent("ALV_NT_MAIN_LOADED");
            final AppLovinNativeAd ad = (AppLovinNativeAd) list.get(0);

            // Posting to the container defers showing until that view's message queue runs the
            // task; the postback below is sent without waiting for it.
            MainBottomView.getAdContainer(view).post(new MainBottomAdRunnable(this, ad));

            PostbackUtils.sendPostback(MainBottomView.getAdSdk(view), ad.getImpressionTrackingUrl());
        }
    }
}

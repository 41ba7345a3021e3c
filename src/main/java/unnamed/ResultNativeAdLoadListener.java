/*
 * Handles native ad load results for the result screen. On success it logs a loaded event and
 * posts a NativeAdPopulator for the first ad to the result view's handler. It then sends that ad's
 * impression tracking postback. A failure, or a null or empty list, logs a load error event
 * instead.
 */
package unnamed;

import android.util.Log;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.applovin.nativeAds.AppLovinNativeAdLoadListener;
import com.applovin.sdk.AppLovinSdk;
import com.ixredor.powerbattery.batterysaver.view.ResultView;

import java.util.List;

public class ResultNativeAdLoadListener implements AppLovinNativeAdLoadListener {
    final ResultView resultView;
    final AppLovinSdk sdk;

    public ResultNativeAdLoadListener(ResultView resultView, AppLovinSdk sdk) {
        this.resultView = resultView;
        this.sdk = sdk;
    }

    @Override
    public void onNativeAdsFailedToLoad(int errorCode) {
        Log.d("APP_LOVIN", "onNativeAdsFailedToLoad: " + errorCode);
        ResultView.getLogger(resultView).logEvent(
                "ALV_NT_RESULT_LOAD_ERROR");
    }

    @Override
    public void onNativeAdsLoaded(List list) {
        if (list != null && !list.isEmpty()) {
            ResultView.getLogger(resultView)
                    .logEvent("ALV_NT_RESULT_LOADED");
            // Only the first ad is shown; any further ads in the list are not used.
            AppLovinNativeAd ad = (AppLovinNativeAd) list.get(0);
            // Posting moves the view building onto the handler's thread instead of running it
            // inside the load callback.
            ResultView.getHandler(resultView).post(new NativeAdPopulator(this, ad));
            PostbackUtils.sendPostback(sdk, ad.getImpressionTrackingUrl());
        } else {
            Log.d("APP_LOVIN", "Data not found");
            ResultView.getLogger(resultView).logEvent(
                    "ALV_NT_RESULT_LOAD_ERROR");
        }
    }
}

/*
 * AppLovin native ad load callback for ShortcutAdsDialog. A failure, or a null or empty list, only
 * logs SHORTCUT_ALV_NT_LOAD_ERROR. On success, a ShortcutAdBindTask posted on the dialog's main
 * handler binds the first ad to the dialog views. An impression postback also goes to the ad's
 * tracking URL through the given SDK.
 */
package unnamed;

import android.util.Log;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.applovin.nativeAds.AppLovinNativeAdLoadListener;
import com.applovin.sdk.AppLovinSdk;
import com.ixredor.powerbattery.batterysaver.dialog.ShortcutAdsDialog;

import java.util.List;

public class ShortcutAdLoadListener implements AppLovinNativeAdLoadListener {
    final ShortcutAdsDialog dialog;
    final AppLovinSdk sdk;

    public ShortcutAdLoadListener(ShortcutAdsDialog shortcutAdsDialog, AppLovinSdk appLovinSdk) {
        this.dialog = shortcutAdsDialog;
        this.sdk = appLovinSdk;
    }

    @Override
    public void onNativeAdsFailedToLoad(int errorCode) {
        Log.d("APP_LOVIN", "onNativeAdsFailedToLoad: " + errorCode);
        EventTracker.getInstance().logEvent("SHORTCUT_ALV_NT_LOAD_ERROR");
    }

    @Override
    public void onNativeAdsLoaded(List list) {
        // A null or empty list is logged under the same event name as a failed load.
        if (list == null || list.isEmpty()) {
            Log.d("APP_LOVIN", "Data not found");
            EventTracker.getInstance().logEvent("SHORTCUT_ALV_NT_LOAD_ERROR");
            return;
        }
        EventTracker.getInstance().logEvent("SHORTCUT_ALV_NT_LOADED");
        // Only the first ad is used; any others in the list are ignored.
        AppLovinNativeAd appLovinNativeAd = (AppLovinNativeAd) list.get(0);
        // View changes go through the dialog's main handler. The postback below is sent at once,
        // so it can run before the posted binding has.
        ShortcutAdsDialog.getMainHandler(this.dialog).post(new ShortcutAdBindTask(this, appLovinNativeAd));
        PostbackUtils.sendPostback(this.sdk, appLovinNativeAd.getImpressionTrackingUrl());
    }
}

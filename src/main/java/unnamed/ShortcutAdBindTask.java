/*
 * Runs on the dialog's main handler to fill the shortcut ad views from a loaded native ad. It
 * sizes the media view, loads the ad image into it and sets the call-to-action text. It then
 * attaches the click handler and reveals the ad layout.
 */
package unnamed;

import android.view.View;

import com.applovin.nativeAds.AppLovinNativeAd;

class ShortcutAdBindTask implements Runnable {
    final ShortcutAdLoadListener listener;
    final AppLovinNativeAd ad;

    ShortcutAdBindTask(ShortcutAdLoadListener shortcutAdLoadListener, AppLovinNativeAd appLovinNativeAd) {
        this.listener = shortcutAdLoadListener;
        this.ad = appLovinNativeAd;
    }

    @Override
    public void run() {
        // Two sevenths of the screen height with integer division; for example, 1920 px gives 3840
        // / 7 = 548 px.
        this.listener.dialog.mediaView.getLayoutParams().height = (DisplayUtils.getScreenHeight(this.listener.dialog) * 2) / 7;
        ImageLoader.with(this.listener.dialog).load(this.ad.getImageUrl()).fit().into(this.listener.dialog.mediaView);
        this.listener.dialog.actionView.setText(this.ad.getCtaText());
        this.listener.dialog.mLayoutAds.setOnClickListener(new ShortcutAdClickListener(this));
        this.listener.dialog.mLayoutAds.setVisibility(View.VISIBLE);
    }
}

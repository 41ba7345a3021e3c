/*
 * Fills the charging screen's ad views from one loaded native ad. The icon and main image load
 * through ImageLoader with center crop, and the text views get title, description and
 * call-to-action. The whole ad layout gets an AdClickListener, and ChargingNativeAdLoader posts
 * this task to the activity's handler.
 */
package unnamed;

import com.applovin.nativeAds.AppLovinNativeAd;

class AdRenderTask implements Runnable {
    final ChargingNativeAdLoader loader;
    final AppLovinNativeAd ad;

    AdRenderTask(ChargingNativeAdLoader loader, AppLovinNativeAd ad) {
        this.loader = loader;
        this.ad = ad;
    }

    @Override
    public void run() {
        ImageLoader.with(loader.activity)
                .load(this.ad.getIconUrl())
                .centerCrop()
                .into(loader.activity.mAdsIcon);

        ImageLoader.with(loader.activity)
                .load(this.ad.getImageUrl())
                .centerCrop()
                .into(loader.activity.mAdsMedia);
        // Media height is two sevenths of screen width; for example, 1080 px wide gives 2*1080/7 =
        // 308 px after integer division.
        loader.activity.mAdsMedia.getLayoutParams().height = (2 * DisplayUtils.getScreenWidth(loader.activity)) / 7;

        loader.activity.mAdsTitle.setText(this.ad.getTitle());
        loader.activity.mAdsBody.setText(this.ad.getDescriptionText());
        loader.activity.mAdsButton.setText(this.ad.getCtaText());
        loader.activity.mLayoutAds.setOnClickListener(new AdClickListener(this));
    }
}

/*
 * Loads the stored native ad's icon into the activity's gift view, center-cropped. It reads the ad
 * back from the activity, so it must run after the ad has been stored.
 */
package unnamed;

import com.ixredor.powerbattery.batterysaver.activity.MainActivity;

class GiftIconLoadRunnable implements Runnable {

    final NativeAdLoadListener outer;

    GiftIconLoadRunnable(NativeAdLoadListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        ImageLoader.with(this.outer.activity).load(MainActivity.getNativeAd(this.outer.activity).getIconUrl()).centerCrop().into(this.outer.activity.giftView);
    }
}

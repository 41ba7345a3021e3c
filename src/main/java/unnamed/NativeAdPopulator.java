/*
 * Builds the native ad card on the result screen. The load listener posts it to the result view's
 * handler, and run then does the work: it inflates the native ad layout and sizes the media image
 * from the screen height. It loads the icon and main image from the ad's URLs and fills in the
 * title, body and call-to-action text. It sends taps on the layout and on the button to the ad's
 * click target, then inserts the card into the result view's ad container.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.view.CommonRippleButton;
import com.ixredor.powerbattery.batterysaver.view.ResultView;

class NativeAdPopulator implements Runnable {
    final ResultNativeAdLoadListener parent;
    final AppLovinNativeAd nativeAd;

    NativeAdPopulator(ResultNativeAdLoadListener parent,
                      AppLovinNativeAd nativeAd) {
        this.parent = parent;
        this.nativeAd = nativeAd;
    }

    @Override
    public void run() {
        View layout = LayoutInflater.from(parent.resultView.getContext()).inflate(
                R.layout.native_lovin, null);

        ImageView icon = (ImageView) layout.findViewById(R.id.native_ad_icon);
        TextView title = (TextView) layout.findViewById(R.id.native_ad_title);
        TextView body = (TextView) layout.findViewById(R.id.native_ad_body);
        ImageView media = (ImageView) layout
                .findViewById(R.id.native_ad_media);
        // The height is two sevenths of the screen, using integer maths: a 1920-pixel screen gives
        // 1920 * 2 / 7 = 548 pixels, and the remainder is dropped.
        media.getLayoutParams().height = DisplayUtils.getScreenHeight(parent.resultView
                .getContext()) * 2 / 7;
        CommonRippleButton callToAction = (CommonRippleButton) layout
                .findViewById(R.id.native_ad_call_to_action);

        ImageLoader.with(parent.resultView.getContext())
                .load(nativeAd.getIconUrl()).fit().into(icon);
        ImageLoader.with(parent.resultView.getContext())
                .load(nativeAd.getImageUrl()).fit().into(media);

        title.setText(nativeAd.getTitle());
        body.setText(nativeAd.getDescriptionText());
        callToAction.setText(nativeAd.getCtaText());

        // A tap anywhere on the ad layout opens the click target; the call-to-action button takes
        // its own taps, so it gets the same listener.
        layout.setOnClickListener(new NativeAdClickListener(this));
        callToAction.setOnClickListener(new NativeAdClickListener(this));

        // Index 0 places the ad ahead of any views already in the container.
        ResultView.getAdContainer(parent.resultView).addView(layout, 0);
    }
}

package unnamed;

import android.view.View;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.ixredor.powerbattery.batterysaver.view.MainBottomView;

/**
 * Opens the ad's click target from the main screen's bottom ad row.
 */
public class MainBottomAdClickListener implements View.OnClickListener {

    final MainBottomView view;
    final AppLovinNativeAd ad;

    public MainBottomAdClickListener(MainBottomView view, AppLovinNativeAd ad) {
        this.view = view;
        this.ad = ad;
    }

    @Override
    public void onClick(View v) {
        ad.launchClickTarget(view.getContext());
    }
}

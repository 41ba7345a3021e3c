/*
 * Builds the main screen's bottom area. init inflates the layout, takes the tracker and the
 * container, and wires the feedback row. When AdPolicy allows ads, it asks the ad SDK for one
 * native ad with a load listener. The listener classes get this view and reach its state through
 * the static getters; showNativeAd fills an ad row and inserts it into the container.
 */
package com.ixredor.powerbattery.batterysaver.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.applovin.sdk.AppLovinSdk;
import com.ixredor.powerbattery.batterysaver.R;

import unnamed.AdPolicy;
import unnamed.EventTracker;
import unnamed.ImageLoader;
import unnamed.MainBottomAdClickListener;
import unnamed.MainBottomAdLoadListener;
import unnamed.MainBottomFeedbackClickListener;

/**
 * Bottom of the main screen: the feedback row, and a native ad row once one has loaded.
 */
public class MainBottomView extends LinearLayout {

    private EventTracker eventLogger;
    private AppLovinSdk adSdk;
    private LinearLayout adContainer;

    public MainBottomView(Context context) {
        super(context);
        init();
    }

    public MainBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public static EventTracker getEventLogger(MainBottomView view) {
        return view.eventLogger;
    }

    public static LinearLayout getAdContainer(MainBottomView view) {
        return view.adContainer;
    }

    /**
     * adSdk stays null when ads are off, and PostbackUtils then sends nothing.
     */
    public static AppLovinSdk getAdSdk(MainBottomView view) {
        return view.adSdk;
    }

    /**
     * Puts the ad row into the container at the given index (below the feedback row at 0).
     */
    public static void showNativeAd(MainBottomView view, AppLovinNativeAd ad, int index) {
        // The row is inflated with the container as parent but not attached, so its layout params
        // suit the container before addView places it.
        View row = LayoutInflater.from(view.getContext()).inflate(R.layout.main_bottom_ad, view.adContainer, false);
        // The icon is loaded from the ad's URL through ImageLoader, while the title, body and
        // call-to-action texts are set directly.
        ImageLoader.with(view.getContext()).load(ad.getIconUrl()).fit().into((ImageView) row.findViewById(R.id.main_ad_icon));
        ((TextView) row.findViewById(R.id.main_ad_title)).setText(ad.getTitle());
        ((TextView) row.findViewById(R.id.main_ad_body)).setText(ad.getDescriptionText());
        ((TextView) row.findViewById(R.id.main_ad_cta)).setText(ad.getCtaText());
        row.setOnClickListener(new MainBottomAdClickListener(view, ad));
        // The index must lie between 0 and the container's child count, or addView throws.
        view.adContainer.addView(row, index);
    }

    private void init() {
        setOrientation(VERTICAL);
        // Inflating with this view as root attaches the layout's views to this LinearLayout, so
        // the findViewById calls below find them.
        inflate(getContext(), R.layout.main_bottom_view, this);
        eventLogger = EventTracker.getInstance(getContext());
        adContainer = (LinearLayout) findViewById(R.id.main_bottom_container);
        findViewById(R.id.main_bottom_feedback).setOnClickListener(new MainBottomFeedbackClickListener(this));
        // When ads are off, no SDK instance is taken and no ad request is made.
        if (AdPolicy.isAdEnabled(getContext())) {
            adSdk = AppLovinSdk.getInstance(getContext());
            adSdk.getNativeAdService().loadNativeAds(1, new MainBottomAdLoadListener(this));
        }
    }
}

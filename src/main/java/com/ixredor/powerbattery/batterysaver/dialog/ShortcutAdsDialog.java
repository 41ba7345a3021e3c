package com.ixredor.powerbattery.batterysaver.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.applovin.sdk.AppLovinSdk;
import com.ixredor.powerbattery.batterysaver.R;

import unnamed.AdPolicy;
import unnamed.EventTracker;
import unnamed.ShortcutAdLoadListener;

/**
 * Activity shown as a dialog. It closes on an outside touch or on the close button.
 */
public class ShortcutAdsDialog extends AppCompatActivity {
  @BindView(R.id.layout_ads) public View mLayoutAds;
  @BindView(R.id.native_ad_media) public ImageView mediaView;
  @BindView(R.id.native_ad_call_to_action) public TextView actionView;

  /**
   * Bound to the main looper so the ad listener can post UI work from any thread.
   */
  private Handler mainHandler = new Handler(Looper.getMainLooper());

  // Accessor used by the ad load listener.
  public static Handler getMainHandler(ShortcutAdsDialog dialog) {
    return dialog.mainHandler;
  }

  @OnClick(R.id.btn_close) public void closeDialog() {
    EventTracker.getInstance().logEvent("CLOSE_SHORTCUT_DIALOG");
    finish();
  }

  private void loadNativeAds() {
    AppLovinSdk sdk = AppLovinSdk.getInstance(this);
    // Requests two native ads in one call.
    sdk.getNativeAdService().loadNativeAds(2, new ShortcutAdLoadListener(this,sdk));
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must come before setContentView, or the window feature request fails.
    supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.dl_optimize_launcher);
    ButterKnife.bind(this);
    // The ad area starts hidden and stays hidden when ads are off.
    mLayoutAds.setVisibility(View.GONE);
    setFinishOnTouchOutside(true);
    if(AdPolicy.isAdEnabled(this)){
      loadNativeAds();
    }
  }
}

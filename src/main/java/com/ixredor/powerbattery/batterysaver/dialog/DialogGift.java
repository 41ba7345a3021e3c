package com.ixredor.powerbattery.batterysaver.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.ixredor.powerbattery.batterysaver.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import unnamed.EventTracker;
import unnamed.DisplayUtils;
import unnamed.GiftAdClickListener;
import unnamed.GiftNotFoundTask;
import unnamed.HideGiftDialogTask;
import unnamed.ImageLoader;
import unnamed.ShowGiftLayoutTask;

/**
 * Ad "gift" dialog filled from the AppLovin ad passed in. It also receives ad callbacks as an
 * AdListener.
 */
public class DialogGift extends Dialog implements AdListener {
  @BindView(R.id.view_root) public View rootLayout;
  @BindView(R.id.layout_ads) public View mAdsView;

  @BindView(R.id.native_ad_media) public ImageView mediaView;
  @BindView(R.id.native_ad_icon) public ImageView adIcon;
  @BindView(R.id.native_ad_title) public TextView nativeTitle;
  @BindView(R.id.native_ad_body) public TextView nativeBody;
  @BindView(R.id.native_ad_call_to_action) public Button nativeButton;
  private AppLovinNativeAd nativeAd;

  private Handler handler;
  private Runnable adTimeoutRunnable = new ShowGiftLayoutTask(this);
  private Runnable closeAnimRunnable = new HideGiftDialogTask(this);

  private DialogGiftAnim anim;
  private EventTracker eventLogger;

  public DialogGift(Context context, AppLovinNativeAd ad) {
    super(context, R.style.Theme_AppCompat_Dialog_Alert);
    this.nativeAd = ad;
    getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    setCancelable(false);
    // Passing true here makes the dialog cancelable again, overriding setCancelable(false) above.
    // Back and outside touches both cancel it.
    setCanceledOnTouchOutside(true);
    setContentView(R.layout.gift_dialog);
    ButterKnife.bind(this);
    WindowManager.LayoutParams params = getWindow().getAttributes();
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    getWindow().setAttributes(params);
    this.eventLogger = EventTracker.getInstance(this.getContext());
    eventLogger.logEvent("GIFT_ONCREATE");
    // The handler must exist before fillAdViews and showLoadingAnim post to it. An exception here
    // skips the rest and leaves anim null.
    try {
      handler = new Handler();
      fillAdViews();
      showLoadingAnim();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  // Accessors used by the helper tasks and listeners.
  public static DialogGiftAnim getAnim(DialogGift gift) {
    // Null until showLoadingAnim has run, so callers must allow for null.
    return gift.anim;
  }

  public static AppLovinNativeAd getNativeAd(DialogGift gift) {
    return gift.nativeAd;
  }

  public static EventTracker getEventLogger(DialogGift gift) {
    return gift.eventLogger;
  }

  private void showLoadingAnim() {
    anim = new DialogGiftAnim(getContext());
    anim.show();
    anim.startAnimation();
    // Fires 500 ms before the 3000 ms task posted in fillAdViews.
    handler.postDelayed(closeAnimRunnable, 2500L);
  }

  private void fillAdViews() {
    // Posted before any view is touched, so it is scheduled even if filling the views throws.
    handler.postDelayed(adTimeoutRunnable, 3000L);
    eventLogger.logEvent("ALV_NT_GIFT_LOAD_AD");
    try {
      // Two sevenths of screen width in integer math. For example, 1080 px wide gives 308.
      mediaView.getLayoutParams().height =
          DisplayUtils.getScreenWidth(getContext()) * 2 / 7;
      // A null ad throws here. The catch then leaves the remaining views and the click listener
      // unset.
      nativeTitle.setText(nativeAd.getTitle());
      nativeButton.setText(nativeAd.getCtaText());
      nativeBody.setText(nativeAd.getDescriptionText());
      ImageLoader.with(getContext()).load(nativeAd.getIconUrl()).centerCrop().into(adIcon);
      ImageLoader.with(getContext()).load(nativeAd.getImageUrl()).centerCrop().into(mediaView);
      mAdsView.setOnClickListener(new GiftAdClickListener(this));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @OnClick(R.id.iv_close) public void close() {
    eventLogger.logEvent("GIFT_CLICK_CLOSE");
    dismiss();
  }

  @Override public void onError(Ad ad, AdError adError) {
    // A new task is posted on every error, 3000 ms later.
    handler.postDelayed(new GiftNotFoundTask(this), 3000L);
  }

  @Override public void onAdLoaded(Ad ad) {
    if (nativeAd != ad){

    }
  }

  @Override public void onAdClicked(Ad ad) {
    eventLogger.logEvent("FB_NT_GIFT_CLICK_AD");
    this.dismiss();
  }
}

/*
 * Inflates the optimize_result layout into this view and, once inflation finishes, finds its child
 * views, gives each action button its own listener object and requests native ads from AppLovin.
 * The listener objects all receive this view and read or change its private fields through the
 * static accessors, such as the step value, brightness, main-thread handler, item list, ad
 * container and rate card. Callers fill the header title, icon and notice through the setters and
 * then call showResult to animate the content into view.
 */
package com.ixredor.powerbattery.batterysaver.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applovin.sdk.AppLovinSdk;
import com.ixredor.powerbattery.batterysaver.R;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdsManager;
import com.facebook.appevents.AppEventsLogger;

import unnamed.AppPreferences;
import unnamed.AnimationHelper;
import unnamed.DisplayUtils;
import unnamed.RateGuideOverlay;
import unnamed.ResultBrightnessClickListener;
import unnamed.ResultCoolerClickListener;
import unnamed.ResultDeveloperClickListener;
import unnamed.ResultFeedbackClickListener;
import unnamed.ResultForceClickListener;
import unnamed.ResultNativeAdLoadListener;
import unnamed.ResultRateCard;
import unnamed.ResultRateClickListener;
import unnamed.ResultRateRetryClickListener;
import unnamed.ResultShareClickListener;

public class ResultView extends LinearLayout implements NativeAdsManager.Listener {

    /**
     * Step value shared with the listener objects; it starts at 0 and changes only through
     * setState.
     */
    private int state = 0;
    private TextView notice;
    private ImageView flash;
    private TextView great;
    private View slideArrow;

    private LinearLayout items;
    private View contentView;
    private LinearLayout adContainer;
    private ResultRateCard rateCard;
    // Brightness (0..255) the adjust card last read or picked.
    private int brightness;

    private RateGuideOverlay rateGuideOverlay;
    private AppPreferences appPreferences;
    private AppEventsLogger logger;


    /**
     * Bound to the main looper so a listener that fetches it through getHandler can post view work
     * onto the UI thread from any thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public ResultView(Context context) {
        super(context);
        init();
    }

    public ResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ResultView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    // Accessors used by the click and ad listeners
    public static int setState(ResultView view, int state) {
        view.state = state;
        return state;
    }

    public static AppEventsLogger getLogger(ResultView view) {
        return view.logger;
    }

    public static int getState(ResultView view) {
        return view.state;
    }

    public static RateGuideOverlay getRateGuideOverlay(ResultView view) {
        return view.rateGuideOverlay;
    }

    public static LinearLayout getItems(ResultView view) {
        return view.items;
    }

    public static Handler getHandler(ResultView view) {
        return view.handler;
    }

    public static LinearLayout getAdContainer(ResultView view) {
        return view.adContainer;
    }

    public static ResultRateCard getRateCard(ResultView view) {
        return view.rateCard;
    }

    public static int getBrightness(ResultView view) {
        return view.brightness;
    }

    public static int setBrightness(ResultView view, int brightness) {
        view.brightness = brightness;
        return brightness;
    }

    private void init() {
        // Children are inflated straight into this layout in every constructor, so they exist
        // before any lookup; the logger is made here as well, independent of setupViews.
        inflate(getContext(), R.layout.optimize_result, this);
        logger = AppEventsLogger.newLogger(getContext());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Lookups and wiring wait for inflation to finish; the framework calls this when the view
        // itself comes from an XML layout, so the fields set in setupViews stay null for a view
        // built only with new.
        setupViews();
    }

    private void setupViews() {
        rateGuideOverlay = new RateGuideOverlay(getContext());
        appPreferences = AppPreferences.getInstance(getContext());

        slideArrow = findViewById(R.id.slide_arrow);

        notice = (TextView) findViewById(R.id.notice);
        flash = (ImageView) findViewById(R.id.flash);
        great = (TextView) findViewById(R.id.great);

        items = (LinearLayout) findViewById(R.id.items);
        contentView = findViewById(R.id.result_content);
        adContainer = (LinearLayout) findViewById(R.id.result_ad_container);
        rateCard = new ResultRateCard(this);

        // Each listener gets this view and reaches its fields through the accessors above, so
        // every field is assigned before the listeners are created.
        findViewById(R.id.btn_feedback).setOnClickListener(new ResultFeedbackClickListener(this));
        findViewById(R.id.action_adjust).setOnClickListener(new ResultBrightnessClickListener(this));
        findViewById(R.id.action_cooler).setOnClickListener(new ResultCoolerClickListener(this));
        findViewById(R.id.btn_rate).setOnClickListener(new ResultRateClickListener(this));
        findViewById(R.id.rate_layout).setOnClickListener(new ResultRateRetryClickListener(this));
        findViewById(R.id.action_boost).setOnClickListener(new ResultForceClickListener(this));
        findViewById(R.id.goto_see).setOnClickListener(new ResultDeveloperClickListener(this));
        findViewById(R.id.share_battery).setOnClickListener(new ResultShareClickListener(this));
        // The rate section is hidden once preferences record the app as rated, and shown
        // otherwise.
        findViewById(R.id.layout_rate).setVisibility(appPreferences.isAppRated() ? View.GONE : View.VISIBLE);
        // Ads are requested last, after every view the load listener might use has been found.
        loadNativeAds();
    }

    private void loadNativeAds() {
        AppLovinSdk appLovinSdk = AppLovinSdk.getInstance(getContext());
        // Asks AppLovin for two native ads; the result goes to the load listener, which gets both
        // this view and the SDK instance.
        appLovinSdk.getNativeAdService().loadNativeAds(2, new ResultNativeAdLoadListener(this, appLovinSdk));
    }

    public TextView getNotice() {
        return notice;
    }

    public View getContentView() {
        return contentView;
    }

    /**
     * Reveals the result content: it rises into place while fading in, and the arrow bounces to
     * show that more lies below.
     */
    public void showResult() {
        contentView.setVisibility(View.VISIBLE);
        // Resetting alpha and offset first makes the reveal start hidden and 80 dp low, even if
        // the content was shown before.
        contentView.setAlpha(0f);
        contentView.setTranslationY(DisplayUtils.dpToPx(getContext(), 80f));
        // Both properties animate together over 500 ms, back to full opacity and the laid-out
        // position.
        contentView.animate().alpha(1f).translationY(0f).setDuration(500L).start();
        playBounce();
    }


    public void setHeaderTitle(String title) {
        great.setText(title);
    }

    public void setHeaderVisibility(int visibility) {
        great.setVisibility(visibility);
    }

    public void setIconHeader(int resId) {
        flash.setImageResource(resId);
    }

    public void setNotice(String notice) {
        this.notice.setText(notice);
    }

    @Override
    public void onAdsLoaded() {

    }

    @Override
    public void onAdError(AdError adError) {

    }

    public View getBoostView() {
        // Looked up on every call rather than kept in a field.
        return findViewById(R.id.layout_boost_view);
    }

    public void playBounce() {
        AnimationHelper.playBounceAnimation(getContext(), slideArrow);
    }
}

/*
 * Runs a charging screen with a shimmering slide hint, a battery view, a time estimate, a blink
 * animation for any given view and a native ad block. A ChargingBatteryReceiver registered while
 * resumed, a ClockTimer started at creation and a ChargingNativeAdLoader all receive this activity
 * and reach its private state through the static accessors. The receiver is added in onResume and
 * removed in onPause, and the timer and blink animation are stopped in onDestroy.
 */
package com.ixredor.powerbattery.batterysaver.activity;

import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.applovin.sdk.AppLovinSdk;
import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.view.BatteryTextView;
import com.ixredor.powerbattery.batterysaver.view.BatteryView;
import com.ixredor.powerbattery.batterysaver.view.sm.ShimmerTextView;

import unnamed.AppPreferences;
import unnamed.BatteryUtils;
import unnamed.ChargingBatteryReceiver;
import unnamed.ChargingNativeAdLoader;
import unnamed.ClockTimer;
import unnamed.ShimmerController;

public class ChargingSmartActivity extends BaseSlidingActivity {

    @BindView(R.id.slide_text)
    public ShimmerTextView mSlideText;

    @BindView(R.id.text_chargin_left)
    public BatteryTextView textTimeLeftUnit;

    @BindView(R.id.batteryView)
    public BatteryView batteryView;

    @BindView(R.id.txt_time_rest)
    public BatteryTextView textTimeLeft;
    @BindView(R.id.text_process)
    public BatteryTextView mBatteryProcess;

    @BindView(R.id.native_ad_media)
    public ImageView mAdsMedia;
    @BindView(R.id.native_ad_icon)
    public ImageView mAdsIcon;

    @BindView(R.id.native_ad_body)
    public TextView mAdsBody;

    @BindView(R.id.native_ad_title)
    public TextView mAdsTitle;

    @BindView(R.id.native_ad_call_to_action)
    public Button mAdsButton;

    @BindView(R.id.layout_ads)
    public View mLayoutAds;
    /**
     * Created in startCountDown and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;
    private Point screenSize;

    private String minuteText;

    private String hourText;

    /**
     * Bound to the main looper, so work posted through getHandler runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private AppPreferences prefs;


    /**
     * Registered in onResume and unregistered in onPause; the pairing matters because
     * unregisterReceiver throws for a receiver that is not registered.
     */
    private BroadcastReceiver batteryReceiver = new ChargingBatteryReceiver(this);

    // Accessors used by the receiver, timer and ad loader.
    public static Handler getHandler(ChargingSmartActivity activity) {
        return activity.handler;
    }

    /**
     * Store the text and return it, so a caller can assign and use the value in one expression.
     */
    public static String setMinuteText(ChargingSmartActivity activity, String text) {
        activity.minuteText = text;
        return text;
    }

    public static String setHourText(ChargingSmartActivity activity, String text) {
        activity.hourText = text;
        return text;
    }

    public static void callUpdateTimeLeft(ChargingSmartActivity activity, int level) {
        activity.updateTimeLeft(level);
    }

    public static void callBlinkView(ChargingSmartActivity activity, View view) {
        activity.blinkView(view);
    }

    public static void callResetAlpha(ChargingSmartActivity activity, View view) {
        activity.resetAlpha(view);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tracker.track("CHARGE_SMART_ONCREATE");
        setContentView(R.layout.activity_smart_charging);

        ButterKnife.bind(this);

        init();
    }

    private void init() {
        prefs = AppPreferences.getInstance(this);

        Display display = getWindowManager().getDefaultDisplay();
        screenSize = new Point();
        display.getSize(screenSize);
        ShimmerController shimmerController = new ShimmerController();
        shimmerController.startShimmer(mSlideText);
        startCountDown();
        loadNativeAds();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        blinkView(null);
        tracker.track("CHARGE_SMART_ONDESTROY");
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(batteryReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        // ACTION_BATTERY_CHANGED is sticky, so the receiver gets the current battery state as soon
        // as it is registered, then each later change and plug event.
        registerReceiver(batteryReceiver, filter);
        // The label reads charging time or time left depending on BatteryUtils.isCharging; any
        // exception is printed and the label keeps its old text.
        try {
            textTimeLeftUnit.setText(
                    BatteryUtils.isCharging(this) ? getString(R.string.charging_time) + ":" : getString(R.string.time_left) + ":");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateTimeLeft(int level) {
        // If more than five minutes (300000 ms) have passed since the stored optimize time, the
        // time increment is reset to 0 before the estimate is taken.
        if (System.currentTimeMillis() - prefs.getCurrentTimeOptimize() > (5  * 60 * 1000)){
            prefs.setTimeIncrement(0);
        }
        int[] arr = BatteryUtils.estimateRemaining(this, level);
        StringBuilder builder = new StringBuilder();
        // Each part is padded to two digits: an array of {3, 7} gives 03h:07 followed by the
        // minute string.
        if (arr[0] < 10) {
            builder.append("0" + arr[0]);
        } else {
            builder.append(String.valueOf(arr[0]));
        }
        builder.append("h:");
        if (arr[1] < 10) {
            builder.append("0" + arr[1]);
        } else {
            builder.append(String.valueOf(arr[1]));
        }
        builder.append(getString(R.string.home_digital_time_minute));
        textTimeLeft.setText(builder.toString());
    }

    private void startCountDown() {
        // Runs for 1,000,000,000 ms, about 11.6 days, ticking each 1000 ms, so it keeps ticking
        // every second while the screen stays open.
        countDownTimer = new ClockTimer(this, 1000000000L, 1000L);
        countDownTimer.start();
    }

    ObjectAnimator alphaAnimator;
    /**
     * Passing null only stops the current animation; otherwise the previous one is ended first so
     * one view blinks at a time, then alpha swings from 0.3 to 1.0 and back every 500 ms without
     * end.
     */
    private void blinkView(View view) {
        if (view == null) {
            if (alphaAnimator != null) {
                alphaAnimator.end();
                alphaAnimator = null;
            }
            return;
        }

        if (alphaAnimator != null) {
            alphaAnimator.end();
            alphaAnimator = null;
        }
        alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 0.3f, 1.0f);
        alphaAnimator.setDuration(500);
        alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        alphaAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        alphaAnimator.start();
    }

    /**
     * Restores full opacity; a null view is ignored.
     */
    private void resetAlpha(View view) {
        if (view != null) {
            view.setAlpha(1.0f);
        }
    }

    /**
     * Requests 2 native ads; ChargingNativeAdLoader gets the activity and the SDK for the
     * callback.
     */
    private void loadNativeAds() {
        AppLovinSdk sdk = AppLovinSdk.getInstance(this);
        sdk.getNativeAdService().loadNativeAds(2, new ChargingNativeAdLoader(this, sdk));
    }
}

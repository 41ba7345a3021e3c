/*
 * Runs the cooling screen. The scan screen opens it with an IS_COOLING extra. When that extra is
 * true, the result is shown at once. Otherwise two icons spin together while a CoolDownThread
 * runs, and afterwards the cooldown layout fades and a result is shown. The animation and fade
 * listeners and the thread are built with this activity. The static showResult and fadeOut methods
 * let code outside the class reach the private steps. The result text is either a made-up
 * temperature drop, which is saved to preferences, or a plain "optimized" message.
 */
package com.ixredor.powerbattery.batterysaver.cooler;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.activity.BaseActivity;
import com.ixredor.powerbattery.batterysaver.view.CompleteMarkView;
import com.ixredor.powerbattery.batterysaver.view.ResultView;

import java.util.Random;

import unnamed.AppPreferences;
import unnamed.CoolDownCompleteCallback;
import unnamed.CoolDownEndListener;
import unnamed.CoolDownThread;
import unnamed.FadeOutListener;

import util.MathUtil;

public class CoolDownActivity extends BaseActivity {

    @BindView(R.id.layout_scan)
    public View mLayoutScan;

    @BindView(R.id.optimize_result_content)
    public ResultView resultView;

    @BindView(R.id.layout_cooldown)
    public View mLayoutCooldown;

    @BindView(R.id.scan_progress_complete_mark)
    public CompleteMarkView mCompleteView;

    @BindView(R.id.text_temperature_dropping)
    public TextView mTextTempDrop;

    @BindView(R.id.layout_root)
    public View layoutRoot;

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    @BindView(R.id.icon_circle)
    public ImageView imgCircle;

    @BindView(R.id.icon_snow)
    public ImageView mIconSnow;

    /**
     * Set from the intent, and also read by showCoolResult to choose between the two result texts.
     */
    private boolean isCooling = false;

    /**
     * Only set when the animations run, so it stays null when the result is shown directly.
     * onDestroy checks for that.
     */
    private Thread coolThread;

    private AppPreferences preferences;

    /**
     * Public static routes to the private showCoolResult and fadeOutCooldown for callers that only
     * hold a reference to the activity.
     */
    public static void showResult(CoolDownActivity activity) {
        activity.showCoolResult();
    }

    public static void fadeOut(CoolDownActivity activity) {
        activity.fadeOutCooldown();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cooldown;
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tracker.logEvent("COOLDOWN_ONCREATE");
        this.isCooling = getIntent().getBooleanExtra("IS_COOLING", false);
        this.setupToolbar();
        preferences = AppPreferences.getInstance(this);
        // The listener is set before either branch runs, so the complete mark already has its
        // callback whichever path is taken.
        mCompleteView.setAnimationListener(new CoolDownCompleteCallback(CoolDownActivity.this));
        if (this.isCooling) {
            showCoolResult();
        } else {
            startAnimations();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    private void startAnimations() {
        // Rotate circle and snow image views
        final ObjectAnimator circleAnimator = ObjectAnimator.ofFloat(imgCircle, "rotation", -360f);
        circleAnimator.setDuration(2000);
        circleAnimator.setInterpolator(new LinearInterpolator());

        // A repeat count of 2 means three runs of 2000 ms, so both icons spin for about 6 seconds.
        // The circle turns to -360 and the snow to +360, so they spin in opposite directions.
        circleAnimator.setRepeatCount(2);

        final ObjectAnimator snowAnimator = ObjectAnimator.ofFloat(mIconSnow, "rotation", 360f);
        snowAnimator.setDuration(2000);
        snowAnimator.setRepeatCount(2);
        snowAnimator.setInterpolator(new LinearInterpolator());

        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(circleAnimator, snowAnimator);
        // The listener on the set fires only when both animators have finished.
        animatorSet.addListener(new CoolDownEndListener(CoolDownActivity.this));
        animatorSet.start();

        // The thread starts right after the animations and runs alongside them.
        this.coolThread = new CoolDownThread(CoolDownActivity.this);
        this.coolThread.start();
    }

    private void setupToolbar() {
        this.mToolbar.setTitle(R.string.cooler_title);
        this.setSupportActionBar(mToolbar);

        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void fadeOutCooldown() {
        // Fades the cooldown layout from fully shown to transparent over 300 ms. What happens next
        // is left to FadeOutListener.
        final ValueAnimator fadeAnimator = ObjectAnimator.ofFloat(mLayoutCooldown, "alpha", 1f, 0f);
        fadeAnimator.setInterpolator(new LinearInterpolator());
        fadeAnimator.setDuration(300);
        fadeAnimator.addListener(new FadeOutListener(CoolDownActivity.this));
        fadeAnimator.start();
    }

    @SuppressLint("StringFormatInvalid")
    private void showCoolResult() {
        mLayoutScan.setVisibility(View.GONE);
        resultView.setVisibility(View.VISIBLE);

        String resultText;
        // The random drop is used when no cooling happened recently, or when no temperature has
        // been saved. -1 means nothing is stored.
        if (!this.isCooling || preferences.getTemperature() == -1) {
            // pick a random drop between 2.0 and 3.8 degrees
            Random rand = new Random();
            Random randomTemp = new Random();
            int numInt = -1;
            int numReal = -1;
            do {
                // Values 0 and 1 are drawn again, so numInt ends as 2 or 3.
                numInt = rand.nextInt(4);
            } while (numInt < 2);
            do {
                // nextInt(9) gives 0 to 8, the single decimal digit of the drop.
                numReal = randomTemp.nextInt(9);
            } while (numReal < 0);
            // For example 3 and 4 give "3.4", which is parsed back into a number below.
            String tmp = numInt + "." + numReal;
            // The drop is a difference, so it is converted without the 32 of getRealTemp (3.4 °C is
            // 6.1 °F), formatted to one decimal and followed by the unit the user picked.
            resultText = getString(R.string.text_dropped,
                    String.format("%.1f",
                            MathUtil.getRealTemp(Double.valueOf(tmp)) - MathUtil.getRealTemp(0))
                            + getString(AppPreferences.getInstance(CoolDownActivity.this).isFahrenheit()
                            ? R.string.fahrenheit : R.string.celsius));
            // The drop is saved so a repeat visit inside the cooling window, where getTemperature
            // is no longer -1, shows the "optimized" text instead. Any exception here is
            // swallowed, so the result is still shown.
            try {
                double lastTemp = Double.valueOf(tmp);
                preferences.setTemperature(lastTemp);
            } catch (Exception ex) {
            }
            resultView.setHeaderTitle(resultText);
            resultView.getNotice().setVisibility(View.GONE);
            resultView.setIconHeader(R.drawable.cpu_cool_down_snow);
            resultView.showResult();
            return;
        }

        // Reached only when IS_COOLING is true and a drop was saved before, so no new number is
        // made up.
        resultView.getNotice().setVisibility(View.GONE);
        resultView.setHeaderTitle(getString(R.string.text_phone_has_optimized));
        resultView.setIconHeader(R.drawable.cpu_cool_down_snow);
        resultView.showResult();
    }

    @Override
    protected void onDestroy() {
        tracker.logEvent("COOLDOWN_FINISH");
        try {
            // Interrupting the thread keeps it from outliving the screen, and the try block keeps
            // any error here from stopping super.onDestroy().
            if (coolThread != null) {
                coolThread.interrupt();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // The up arrow closes only this screen.
            case android.R.id.home:
                this.finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }


}

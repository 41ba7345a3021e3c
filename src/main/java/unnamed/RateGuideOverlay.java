package unnamed;

import android.animation.AnimatorSet;
import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.view.GplayRatingStar;

/**
 * Full-screen overlay window that plays a hand animation over a rating card. The hand sequence
 * runs twice, then the window is removed; shown tells which pass is playing.
 */
public class RateGuideOverlay {
    ImageView tipView;
    ImageView handView;
    View overlayView;
    boolean shown = false;
    private Context context;
    WindowManager windowManager;
    private LayoutInflater inflater;
    private WindowManager.LayoutParams layoutParams;

    /**
     * Window parameters are built once and reused by every show().
     */
    public RateGuideOverlay(Context context2) {
        this.context = context2;
        this.windowManager = (WindowManager) this.context.getSystemService("window");
        this.inflater = LayoutInflater.from(context2);
        this.layoutParams = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= 23) {
            this.layoutParams.type = 2005;
        } else {
            this.layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        this.layoutParams.width = -1;
        this.layoutParams.height = -1;
        this.layoutParams.flags = 24;
        this.layoutParams.format = -3;
    }

    /**
     * Fades the view from transparent to opaque over 600 ms.
     */
    private void fadeIn(View view) {
        ValueAnimator animator = ObjectAnimator.ofFloat(view, "alpha", new float[]{0.0f, 1.0f});
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animator);
        animator.setDuration(600);
        animator.start();
    }

    /**
     * Short tilt and 3 px drop of the hand over 500 ms; its end reveals the tip and starts
     * animateOut.
     */
    final void animateHand() {
        this.handView.setVisibility(View.VISIBLE);
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.handView, "translationY", new float[]{0.0f, 3.0f});
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(this.handView, "rotationX", new float[]{0.0f, 10.0f});
        ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(this.handView, "rotationY", new float[]{0.0f, -10.0f});
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ofFloat, ofFloat2, ofFloat3);
        animatorSet.setDuration(500);
        animatorSet.addListener(new GuideShowEndListener(this));
        animatorSet.start();
    }

    /**
     * Slides the hand up by screen height minus 200 dp over 600 ms while it fades, and the tip
     * half as far in 300 ms. For example, a 1920 px screen with dpToPx(200) giving 600 yields
     * -1320 for the hand and -660 for the tip.
     */
    final void animateOut() {
        int height = (this.windowManager.getDefaultDisplay().getHeight() - DisplayUtils.dpToPx(200)) * -1;
        ValueAnimator ofFloat2 = ObjectAnimator.ofFloat(this.handView, "alpha", new float[]{1.0f, 0.0f});
        ValueAnimator ofObject = ObjectAnimator.ofObject(this.handView, "translationY", new FloatEvaluator(), Integer.valueOf(0), Integer.valueOf(height));
        ValueAnimator ofFloat22 = ObjectAnimator.ofFloat(this.tipView, "alpha", new float[]{1.0f, 0.0f});
        ValueAnimator ofObject2 = ObjectAnimator.ofObject(this.tipView, "translationY", new FloatEvaluator(), Integer.valueOf(0), Integer.valueOf(height / 2));
        ofFloat22.setDuration(300);
        ofObject2.setDuration(300);
        ofFloat2.setDuration(600);
        ofObject.setDuration(600);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ofFloat2, ofObject, ofFloat22, ofObject2);
        animatorSet.addListener(new GuideLoopListener(this));
        animatorSet.start();
    }

    /**
     * Inflates and attaches a new overlay on each call. The star starts after 300 ms, the card
     * fades in at once, and the hand starts after 400 ms.
     */
    public void show() {
        this.overlayView = this.inflater.inflate(R.layout.rate_guide_layout, null);
        this.windowManager.addView(this.overlayView, this.layoutParams);
        this.handView = (ImageView) ViewFinder.findViewCached(this.overlayView, R.id.gp_ratehand);
        this.tipView = (ImageView) ViewFinder.findViewCached(this.overlayView, R.id.gp_ratetritip);
        GplayRatingStar gplayRatingStar = (GplayRatingStar) ViewFinder.findViewCached(this.overlayView, R.id.star);
        View findViewCached = ViewFinder.findViewCached(this.overlayView, R.id.rate_bottom_card);
        gplayRatingStar.postDelayed(new StarAnimationTask(this, gplayRatingStar), 300);
        fadeIn(findViewCached);
        this.handView.postDelayed(new HandAnimationTask(this), 400);
    }
}

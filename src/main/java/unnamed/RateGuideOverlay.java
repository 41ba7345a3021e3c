/*
 * Adds a full-screen, translucent, non-touchable window that animates a hand and a tip around a
 * rating star. show inflates rate_guide_layout and adds it to the WindowManager. It posts the star
 * animation at 300 ms and the hand animation at 400 ms while the bottom card fades in. The hand
 * and exit animations then chain through GuideShowEndListener and GuideLoopListener. Those
 * listeners share handView, tipView, overlayView and shown to run the sequence twice and then
 * remove the window.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.view.GplayRatingStar;

public class RateGuideOverlay {
    ImageView tipView;
    ImageView handView;
    View overlayView;
    /**
     * False during the first hand round and true during the second; GuideLoopListener flips it and
     * removes the window once it is true.
     */
    boolean shown = false;
    private Context context;
    WindowManager windowManager;
    private LayoutInflater inflater;
    private WindowManager.LayoutParams layoutParams;

    public RateGuideOverlay(Context context) {
        this.context = context;
        this.windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        this.inflater = LayoutInflater.from(context);
        this.layoutParams = new WindowManager.LayoutParams();
        // Picks the window type by SDK level: TYPE_TOAST from API 23 (M) on, TYPE_SYSTEM_ALERT
        // below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        } else {
            this.layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        this.layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        this.layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        // The window never takes focus or touches, so input goes to whatever lies beneath it.
        this.layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        this.layoutParams.format = PixelFormat.TRANSLUCENT;
    }

    /**
     * Fades the view's alpha from 0 to 1 over 600 ms by starting the ObjectAnimator directly.
     */
    private void fadeIn(View view) {
        ValueAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animator);
        animator.setDuration(600);
        animator.start();
    }

    /**
     * Makes the hand visible and, over 500 ms, moves it down 3 px while tilting it 10 degrees on X
     * and -10 on Y. GuideShowEndListener then shows the tip and starts animateOut. handView must
     * already be set by show.
     */
    final void animateHand() {
        this.handView.setVisibility(View.VISIBLE);
        ObjectAnimator drop = ObjectAnimator.ofFloat(this.handView, "translationY", 0.0f, 3.0f);
        ObjectAnimator tiltX = ObjectAnimator.ofFloat(this.handView, "rotationX", 0.0f, 10.0f);
        ObjectAnimator tiltY = ObjectAnimator.ofFloat(this.handView, "rotationY", 0.0f, -10.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(drop, tiltX, tiltY);
        animatorSet.setDuration(500);
        animatorSet.addListener(new GuideShowEndListener(this));
        animatorSet.start();
    }

    final void animateOut() {
        // Negative distance from the views' start up to 200 dp below the top of the display. For
        // example, a 1920 px display with 200 dp equal to 600 px gives -(1920 - 600) = -1320. The
        // hand rises 1320 px and the tip half that, 660 px.
        int height = (this.windowManager.getDefaultDisplay().getHeight() - DisplayUtils.dpToPx(200)) * -1;
        ValueAnimator handFade = ObjectAnimator.ofFloat(this.handView, "alpha", 1.0f, 0.0f);
        ValueAnimator handSlide = ObjectAnimator.ofObject(this.handView, "translationY", new FloatEvaluator(), 0, height);
        ValueAnimator tipFade = ObjectAnimator.ofFloat(this.tipView, "alpha", 1.0f, 0.0f);
        ValueAnimator tipSlide = ObjectAnimator.ofObject(this.tipView, "translationY", new FloatEvaluator(), 0, height / 2);
        // The tip fades and slides in 300 ms, half the hand's 600 ms, and the set ends when the
        // longest animator does.
        tipFade.setDuration(300);
        tipSlide.setDuration(300);
        handFade.setDuration(600);
        handSlide.setDuration(600);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(handFade, handSlide, tipFade, tipSlide);
        animatorSet.addListener(new GuideLoopListener(this));
        animatorSet.start();
    }

    /**
     * Each call inflates and adds a new window. The window is removed only when GuideLoopListener
     * finishes the second round.
     */
    public void show() {
        this.overlayView = this.inflater.inflate(R.layout.rate_guide_layout, null);
        this.windowManager.addView(this.overlayView, this.layoutParams);
        this.handView = ViewFinder.findViewCached(this.overlayView, R.id.gp_ratehand);
        this.tipView = ViewFinder.findViewCached(this.overlayView, R.id.gp_ratetritip);
        GplayRatingStar gplayRatingStar = ViewFinder.findViewCached(this.overlayView, R.id.star);
        View bottomCard = ViewFinder.findViewCached(this.overlayView, R.id.rate_bottom_card);
        // Timed from this call: the star starts at 300 ms, the hand at 400 ms, and the card fade
        // starts at once.
        gplayRatingStar.postDelayed(new StarAnimationTask(this, gplayRatingStar), 300);
        fadeIn(bottomCard);
        this.handView.postDelayed(new HandAnimationTask(this), 400);
    }
}

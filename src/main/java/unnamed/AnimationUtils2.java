package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ListView;

/**
 * Helpers that configure animators and view animations on the views they are given.
 */
public final class AnimationUtils2 {
  /**
   * Start an endless pulse animation on the view.
   */
  public static AnimatorSet startPulseAnimation(View target, long delay) {
    // The view is visible from this call, even while the start delay is still running.
    target.setVisibility(View.VISIBLE);
    // Each 2000 ms cycle fades 0 to 1 to 0 while scaling from 0.5 to 3, then restarts until the
    // returned set is cancelled.
    ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(target, "alpha", 0f, 1f, 0f);
    alphaAnim.setRepeatMode(ObjectAnimator.RESTART);
    alphaAnim.setRepeatCount(ValueAnimator.INFINITE);
    ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(target, "scaleX", 0.5f, 3f);
    scaleXAnim.setRepeatMode(ObjectAnimator.RESTART);
    scaleXAnim.setRepeatCount(ValueAnimator.INFINITE);
    ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(target, "scaleY", 0.5f, 3f);
    scaleYAnim.setRepeatMode(ObjectAnimator.RESTART);
    scaleYAnim.setRepeatCount(ValueAnimator.INFINITE);
    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.playTogether(alphaAnim, scaleXAnim, scaleYAnim);
    // Setting the duration on the set overrides each child's own duration.
    animatorSet.setDuration(2000);
    animatorSet.setStartDelay(delay);
    animatorSet.start();
    return animatorSet;
  }

  /**
   * Create an endless rotation animation; the caller starts it.
   */
  public static ObjectAnimator createRotationAnimation(View target, float start, float end) {
    // Each 1000 ms turn runs linearly from start to end and then jumps back.
    ObjectAnimator anim = ObjectAnimator.ofFloat(target, "rotation", start, end);
    anim.setDuration(1000);
    anim.setInterpolator(new LinearInterpolator());
    anim.setRepeatCount(ValueAnimator.INFINITE);
    anim.setRepeatMode(ValueAnimator.RESTART);
    return anim;
  }

  /**
   * Animate list view out.
   */
  public static void animateListOut(Context context, ListView listView, long startDelay,
      final AnimationEndCallback callback) {
    // A null list does nothing, and the callback is never called.
    if (listView != null) {
      // Counts the visible rows: first 3 and last 7 give 5. getChildAt counts from the first
      // visible child.
      int maxIndex = listView.getLastVisiblePosition() - listView.getFirstVisiblePosition() + 1;
      long step = context.getResources().getInteger(android.R.integer.config_shortAnimTime);
      for (int i = 0; i < maxIndex; i++) {
        View view = listView.getChildAt(i);
        // Slides each row left by the screen width. Fill-after keeps it off-screen once the
        // animation is done.
        Animation anim = new TranslateAnimation(0.0F, -DisplayUtils.getScreenWidth(context), 0.0F, 0.0F);
        anim.setFillAfter(true);
        // Row i runs for (i + 1) steps after the start delay: row 0 takes one step and row 2 takes
        // three, so lower rows leave later.
        anim.setStartOffset(startDelay);
        anim.setDuration((i + 1) * step);
        anim.setInterpolator(new AccelerateInterpolator());
        view.startAnimation(anim);
      }
      // The callback fires after the delay and maxIndex steps, which is when the last row's slide
      // ends.
      listView.postDelayed(new DelayedEndRunnable(callback), startDelay + maxIndex * step);
    }
  }

  /**
   * Like the pulse, but scaling 0.7 to 1 and not started here. The listener shows the view on
   * start and hides it once the set ends or is cancelled.
   */
  public static AnimatorSet createBreathAnimation(final View target, long delay) {
    ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(target, "alpha", 0f, 1f, 0f);
    alphaAnim.setRepeatMode(ObjectAnimator.RESTART);
    alphaAnim.setRepeatCount(ValueAnimator.INFINITE);
    ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(target, "scaleX", 0.7f, 1f);
    scaleXAnim.setRepeatMode(ObjectAnimator.RESTART);
    scaleXAnim.setRepeatCount(ValueAnimator.INFINITE);
    ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(target, "scaleY", 0.7f, 1f);
    scaleYAnim.setRepeatMode(ObjectAnimator.RESTART);
    scaleYAnim.setRepeatCount(ValueAnimator.INFINITE);
    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.playTogether(alphaAnim, scaleXAnim, scaleYAnim);
    animatorSet.setDuration(2000);
    animatorSet.addListener(new VisibilityAnimatorListener(target));
    animatorSet.setStartDelay(delay);
    return animatorSet;
  }
}

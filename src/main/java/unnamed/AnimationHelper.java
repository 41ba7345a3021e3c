/*
 * Static helpers that build and start property animations on views. There is a bounce that lifts a
 * view and half-fades it while view-animation fades run on top, and a scale-out that shrinks and
 * fades a view and reports to a listener the caller supplies. There is also a cross-fade driven by
 * one animated 0-to-1 value. Each method makes fresh animators on each call and starts them at
 * once. The listener classes in this package set the visibility and alpha that the animators alone
 * do not change.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public final class AnimationHelper {

    /**
     * Play bounce animation for view.
     */
    public static void playBounceAnimation(Context context, View view) {
        // Both animators share this one second, and each has one repeat in RESTART mode, so each
        // plays twice and the whole set lasts about two seconds.
        final long bounceAnimationDuration = 1000;
        DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

        // The 25 dp lift is converted to pixels for the screen density, and it is negative because
        // translationY grows downward.
        ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(view, "translationY", 0f, -DisplayUtils.dpToPx(context, 25f));
        translateAnimator.setDuration(bounceAnimationDuration);
        translateAnimator.setInterpolator(decelerateInterpolator);
        translateAnimator.setRepeatCount(1);
        translateAnimator.setRepeatMode(ValueAnimator.RESTART);

        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.5f);
        alphaAnimator.setDuration(bounceAnimationDuration);
        alphaAnimator.setInterpolator(decelerateInterpolator);
        alphaAnimator.setRepeatCount(1);
        alphaAnimator.setRepeatMode(ValueAnimator.RESTART);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(translateAnimator, alphaAnimator);
        // FadeInOutListener shows the view when the set starts and hides it after a closing fade,
        // so the view may begin hidden.
        animatorSet.addListener(new FadeInOutListener(view, context));

        animatorSet.start();
    }

    /**
     * Play scale out animation for view, fading it out at the same time.
     */
    public static void playScaleOutAnimation(View view, long duration, AnimatorEndAdapter animatorEndAdapter) {
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0f);
        scaleXAnimator.setInterpolator(new AccelerateInterpolator());
        scaleXAnimator.setDuration(duration);

        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0f);
        scaleYAnimator.setInterpolator(new AccelerateInterpolator());
        scaleYAnimator.setDuration(duration);

        // The three keyframes 1, 1, 0 hold alpha at full for the first half of the animated
        // fraction and fade only in the second half, while scaling spans the whole fraction.
        ObjectAnimator fadeOutAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 1f, 0f);
        fadeOutAnimator.setDuration(duration);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleYAnimator, scaleXAnimator, fadeOutAnimator);
        // The caller's adapter is the only hook once the set ends, and the view is left at scale 0
        // and alpha 0.
        animatorSet.addListener(animatorEndAdapter);

        animatorSet.start();
    }

    /**
     * Cross fade between two views with specified duration.
     */
    public static void playCrossFadeAnimation(View fadeInView, View fadeOutView, long duration) {
        // The animator has no target object and only animates a float from 0 to 1.
        // CrossFadeListener maps each value onto both views' alpha, and the linear interpolator
        // keeps the fade even over time.
        ValueAnimator animator = ObjectAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(duration);
        animator.addUpdateListener(new CrossFadeListener(fadeInView, fadeOutView));
        // ShowViewListener makes the incoming view visible at start. The outgoing view ends at
        // alpha 0, but its visibility is not changed.
        animator.addListener(new ShowViewListener(fadeInView));
        animator.start();
    }
}

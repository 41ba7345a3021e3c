/*
 * An animator listener for the bounce that wraps view-animation fades around the property
 * animators. When the set starts, it shows the view and starts a fade-in. When the set ends, it
 * starts a fade-out whose own end listener hides the view.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ixredor.powerbattery.batterysaver.R;

final class FadeInOutListener extends AnimatorEndAdapter {
    final View view;
    final Context context;

    FadeInOutListener(View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        view.setVisibility(View.VISIBLE);

        // This view animation runs on the same view alongside the property animators.
        Animation fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.access_finish_slide_arrow_fade_in);
        view.startAnimation(fadeInAnimation);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Animation fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.access_finish_slide_arrow_fade_out);
        // FadeOutEndListener reaches the view through this listener and sets it GONE once the
        // fade-out finishes.
        fadeOutAnimation.setAnimationListener(new FadeOutEndListener(this));

        view.startAnimation(fadeOutAnimation);
    }
}

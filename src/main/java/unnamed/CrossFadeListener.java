/*
 * Maps a 0-to-1 animated value onto two views' alpha in opposite directions, so one view fades in
 * while the other fades out.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

final class CrossFadeListener implements ValueAnimator.AnimatorUpdateListener {
    final View fadeInView;
    final View fadeOutView;

    CrossFadeListener(View fadeInView, View fadeOutView) {
        this.fadeInView = fadeInView;
        this.fadeOutView = fadeOutView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a float-valued animator, as playCrossFadeAnimation creates. At 0.3 the
        // incoming view has alpha 0.3 and the outgoing view 0.7.
        float fraction = (float) animation.getAnimatedValue();

        fadeInView.setAlpha(fraction);
        fadeOutView.setAlpha(1 - fraction);
    }
}

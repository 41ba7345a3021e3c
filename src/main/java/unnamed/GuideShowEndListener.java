/*
 * Fires when the hand's press animation ends. It reveals the tip image, then starts animateOut,
 * whose own listener decides whether to loop or remove the overlay.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

class GuideShowEndListener extends AnimatorEndAdapter {
    final RateGuideOverlay overlay;

    GuideShowEndListener(RateGuideOverlay rateGuideOverlay) {
        this.overlay = rateGuideOverlay;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.overlay.tipView.setVisibility(View.VISIBLE);
        this.overlay.handView.clearAnimation();
        this.overlay.animateOut();
    }
}

/*
 * End listener for the rate guide's exit animation, so the hand sequence plays exactly two rounds.
 * shown starts false, so the first end replays animateHand and sets shown true. The second end
 * resets shown and removes the overlay window.
 */
package unnamed;

import android.animation.Animator;

class GuideLoopListener extends AnimatorEndAdapter {
    final RateGuideOverlay overlay;

    GuideLoopListener(RateGuideOverlay rateGuideOverlay) {
        this.overlay = rateGuideOverlay;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.overlay.handView.clearAnimation();
        this.overlay.tipView.clearAnimation();
        // shown is reset before the window is removed, so a later show starts again from round
        // one.
        if (this.overlay.shown) {
            this.overlay.shown = false;
            this.overlay.windowManager.removeView(this.overlay.overlayView);
            return;
        }
        this.overlay.handView.setAlpha(1.0f);
        this.overlay.animateHand();
        this.overlay.shown = true;
    }
}

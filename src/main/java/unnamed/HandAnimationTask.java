/*
 * Posted by RateGuideOverlay.show with a 400 ms delay to start the first hand animation.
 */
package unnamed;

class HandAnimationTask implements Runnable {
    final RateGuideOverlay overlay;

    HandAnimationTask(RateGuideOverlay rateGuideOverlay) {
        this.overlay = rateGuideOverlay;
    }

    @Override
    public void run() {
        this.overlay.animateHand();
    }
}

/*
 * Posted by RateGuideOverlay.show on the star view with a 300 ms delay to start that star's own
 * animation.
 */
package unnamed;

import com.ixredor.powerbattery.batterysaver.view.GplayRatingStar;

class StarAnimationTask implements Runnable {
    final RateGuideOverlay overlay;
    final GplayRatingStar star;

    StarAnimationTask(RateGuideOverlay rateGuideOverlay, GplayRatingStar gplayRatingStar) {
        this.overlay = rateGuideOverlay;
        this.star = gplayRatingStar;
    }

    @Override
    public void run() {
        this.star.startAnimation();
    }
}

/*
 * Pushes each animated value into the animation view's gauge; the animator must produce Integer
 * values or the cast throws, and the gauge must already be bound.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.ixredor.powerbattery.batterysaver.view.PowerBoostAppAnimation;

public class PowerBoostGaugeUpdater implements ValueAnimator.AnimatorUpdateListener {

    final PowerBoostAppAnimation animation;

    public PowerBoostGaugeUpdater(PowerBoostAppAnimation animation) {
        this.animation = animation;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.animation.mGauge.setValue((Integer) animation.getAnimatedValue());
    }

}

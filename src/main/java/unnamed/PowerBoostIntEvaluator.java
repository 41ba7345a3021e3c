/*
 * Integer evaluator that returns the rounded product of the fraction and the end-minus-start
 * difference.
 */
package unnamed;

import android.animation.TypeEvaluator;

import com.ixredor.powerbattery.batterysaver.view.PowerBoostAppAnimation;

public class PowerBoostIntEvaluator implements TypeEvaluator {

    final PowerBoostAppAnimation animation;

    public PowerBoostIntEvaluator(PowerBoostAppAnimation animation) {
        this.animation = animation;
    }

    public Integer evaluateInteger(float percent, Integer startValue, Integer endValue) {
        int startInt = startValue;
        // Example: start 0, end 100, fraction 0.25 gives 25; Math.round on a float yields an int,
        // boxed on return.
        return Math.round((endValue - startInt) * percent);
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        // Both bounds must be Integer or the casts throw.
        return evaluateInteger(fraction, (Integer) startValue, (Integer) endValue);
    }
}

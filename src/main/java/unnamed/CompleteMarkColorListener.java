/*
 * Animation frame callback that drives a complete-mark view's gradient color and halo fade from
 * one animated fraction, writing both through the view's static setters.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;

import com.ixredor.powerbattery.batterysaver.view.CompleteMarkView;

public class CompleteMarkColorListener implements ValueAnimator.AnimatorUpdateListener {

    final CompleteMarkView view;

    public CompleteMarkColorListener(CompleteMarkView view) {
        this.view = view;
    }

    /**
     * Interpolates the color per channel. Alpha fades from 175 at factor 0 to
     * 0 at factor 1, e.g. 0.5 gives 87.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float factor = (float) animation.getAnimatedValue();
        // A new ArgbEvaluator blends the start and end colors each frame; factor 0 gives the start
        // color and factor 1 the end color.
        CompleteMarkView.setCurrentGradientColor(view, (int) new ArgbEvaluator().evaluate(factor, CompleteMarkView.getStartGradientColor(view), CompleteMarkView.getEndGradientColor(view)));
        CompleteMarkView.setHaloAlpha(view, (int) ((1f - factor) * 175));
    }
}

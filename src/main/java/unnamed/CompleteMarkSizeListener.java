/*
 * Scales the view's size each frame by the animated value, reading the size back through the
 * view's getter.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.ixredor.powerbattery.batterysaver.view.CompleteMarkView;

public class CompleteMarkSizeListener implements ValueAnimator.AnimatorUpdateListener {

    final CompleteMarkView view;

    public CompleteMarkSizeListener(CompleteMarkView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float animatedValue = (float) animation.getAnimatedValue();
        // Example: size 100 with value 0.5 stores 50, and value 0.333 stores 33 because the int
        // cast truncates.
        CompleteMarkView.setSize(view, (int) (animatedValue * CompleteMarkView.getSize(view)));
    }
}

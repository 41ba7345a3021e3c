/*
 * Chains animations: when the animation it is attached to ends, it starts the view's complete
 * animation, so the two run one after the other.
 */
package unnamed;

import android.animation.Animator;

import com.ixredor.powerbattery.batterysaver.view.CompleteMarkView;

public class CompleteMarkStartListener extends AnimatorEndAdapter {

    final CompleteMarkView view;

    public CompleteMarkStartListener(CompleteMarkView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        CompleteMarkView.getCompleteAnimation(view).start();
    }
}

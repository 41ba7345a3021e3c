/*
 * When the watched animation ends, hides the view's check box and then notifies the view's
 * completion listener, if one is set.
 */
package unnamed;

import android.animation.Animator;

import com.ixredor.powerbattery.batterysaver.view.CompleteMarkView;

public class CompleteMarkEndListener extends AnimatorEndAdapter {

    final CompleteMarkView view;

    public CompleteMarkEndListener(CompleteMarkView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        CompleteMarkView.setCheckBoxVisible(view, false);
        // Skipped when no listener is registered.
        if (CompleteMarkView.getListener(view) != null) {
            CompleteMarkView.getListener(view).onCompleted();
        }
    }
}

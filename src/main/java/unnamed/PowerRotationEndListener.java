/*
 * When the rotation animation it listens to finishes, this fetches the view's animations-end
 * listener and calls its onAction.
 */
package unnamed;

import android.animation.Animator;

import com.ixredor.powerbattery.batterysaver.view.yl.AnimObjPowerRotationView;

public class PowerRotationEndListener extends AnimatorEndAdapter {
    final AnimObjPowerRotationView view;

    public PowerRotationEndListener(AnimObjPowerRotationView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // No listener set means nobody waits on the scan.
        if (AnimObjPowerRotationView.getAnimationsEndListener(view) != null) {
            // The listener is read from the view at end time, so a listener set after the
            // animation started still gets called.
            AnimObjPowerRotationView.getAnimationsEndListener(view).onAction();
        }
    }
}

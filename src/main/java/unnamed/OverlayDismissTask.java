/*
 * Runs from the guide's timer or from a tap, and either way removes the overlay at most once.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.widget.RelativeLayout;

import com.ixredor.powerbattery.batterysaver.force.ForceActivity;

/**
 * Removes the accessibility guide overlay; a tap may have removed it already.
 */
public class OverlayDismissTask implements Runnable {
    final ForceActivity activity;

    public OverlayDismissTask(ForceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RelativeLayout overlay = ForceActivity.getOverlayView(activity);
        // WindowManager.removeView throws for a view that is not attached. So whichever caller
        // comes second finds it detached and does nothing.
        if (overlay != null && ViewCompat.isAttachedToWindow(overlay)) {
            activity.getWindowManager().removeView(overlay);
        }
    }
}

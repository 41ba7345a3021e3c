/*
 * Takes the activity's write-settings overlay and removes it from the window manager, but only
 * while it exists and is attached.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.widget.RelativeLayout;

import com.ixredor.powerbattery.batterysaver.force.ForceActivity;

/**
 * Removes the write-settings guide overlay; a tap may have removed it already.
 */
public class SecondOverlayDismissTask implements Runnable {
    final ForceActivity activity;

    public SecondOverlayDismissTask(ForceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RelativeLayout overlay = ForceActivity.getSecondOverlayView(activity);
        // removeView on a view that is not in the window throws, so this check lets both the timer
        // and a tap run the task.
        if (overlay != null && ViewCompat.isAttachedToWindow(overlay)) {
            activity.getWindowManager().removeView(overlay);
        }
    }
}

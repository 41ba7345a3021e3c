/*
 * Animator listener that forwards end and repeat events to a RadarScanView through its static
 * onScanEnd and onScanRepeat hooks. The view is held weakly, so if it has been collected the
 * events are dropped.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ixredor.powerbattery.batterysaver.view.btg.RadarScanView;

import java.lang.ref.WeakReference;

public class RadarAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Holding the view weakly means a running animation does not keep it reachable.
     */
    private WeakReference viewRef;

    public RadarAnimatorListener(WeakReference viewRef) {
        this.viewRef = viewRef;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        RadarScanView view = (RadarScanView) viewRef.get();
        if (view != null) {
            RadarScanView.onScanEnd(view);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        super.onAnimationRepeat(animation);
        RadarScanView view = (RadarScanView) viewRef.get();
        if (view != null) {
            RadarScanView.onScanRepeat(view);
        }
    }
}

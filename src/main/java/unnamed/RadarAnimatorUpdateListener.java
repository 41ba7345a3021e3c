/*
 * Sends each frame's animated fraction, from 0 to 1, to the RadarScanView behind a weak reference.
 * Once the view has been collected, nothing is sent.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.ixredor.powerbattery.batterysaver.view.btg.RadarScanView;

import java.lang.ref.WeakReference;

public class RadarAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private WeakReference viewRef;

    public RadarAnimatorUpdateListener(WeakReference viewRef) {
        this.viewRef = viewRef;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        RadarScanView view = (RadarScanView) viewRef.get();
        if (view != null) {
            RadarScanView.setScanProgress(view, fraction);
        }
    }
}

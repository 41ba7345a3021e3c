/*
 * Piecewise linear timing curve: output rises fast to 0.6 over the first fifth, slowly to about
 * 0.8 by 0.9, then to 1.0 at the end.
 */
package unnamed;

import android.view.animation.Interpolator;

import com.ixredor.powerbattery.batterysaver.view.OptimizeLauncherView;

public class OptimizeLauncherInterpolator implements Interpolator {

    final OptimizeLauncherView view;

    private OptimizeLauncherInterpolator(OptimizeLauncherView view) {
        this.view = view;
    }

    public OptimizeLauncherInterpolator(OptimizeLauncherView view, OptimizeLauncherAnimListener listener) {
        this(view);
    }

    @Override
    public float getInterpolation(float x) {
        // The pieces meet: 3*0.2 = 0.6, 0.2857*0.2+0.54286 = 0.6, 0.2857*0.9+0.54286 ≈ 0.8 and
        // 2*0.9-1 = 0.8.
        if (x < 0.2f) {
            return 3 * x;
        } else if (x < 0.9f) {
            return 0.2857f * x + 0.54286f;
        } else {
            return 2 * x - 1;
        }
    }
}

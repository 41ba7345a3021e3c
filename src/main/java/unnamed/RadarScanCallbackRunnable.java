/*
 * Runnable that tells the radar view's scan listener about a state change, if a listener is set.
 * It changes no view state itself.
 */
package unnamed;

import com.ixredor.powerbattery.batterysaver.view.btg.RadarScanView;

public class RadarScanCallbackRunnable implements Runnable {
    final RadarScanView radarView;

    public RadarScanCallbackRunnable(RadarScanView radarView) {
        this.radarView = radarView;
    }

    @Override
    public void run() {
        if (RadarScanView.getScanListener(radarView) != null) {
            RadarScanView.getScanListener(radarView).onScanStateChanged();
        }
    }
}

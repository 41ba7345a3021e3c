/*
 * Runnable that marks the radar view's scan as started and then notifies its scan listener, if
 * there is one. The flag is set before the callback runs.
 */
package unnamed;

import com.ixredor.powerbattery.batterysaver.view.btg.RadarScanView;

public class RadarScanStartRunnable implements Runnable {
    final RadarScanView radarView;

    public RadarScanStartRunnable(RadarScanView radarView) {
        this.radarView = radarView;
    }

    @Override
    public void run() {
        RadarScanView.setScanStarted(radarView, true);
        if (RadarScanView.getScanListener(radarView) != null) {
            RadarScanView.getScanListener(radarView).onScanStateChanged();
        }
    }
}

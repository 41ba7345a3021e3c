/*
 * Runnable that advances the radar view by one scan step through its static scanStep hook.
 */
package unnamed;

import com.ixredor.powerbattery.batterysaver.view.btg.RadarScanView;

public class RadarScanStepRunnable implements Runnable {
    final RadarScanView radarView;

    public RadarScanStepRunnable(RadarScanView radarView) {
        this.radarView = radarView;
    }

    @Override
    public void run() {
        RadarScanView.scanStep(radarView);
    }
}

package unnamed;

import com.ixredor.powerbattery.batterysaver.optimize.NewOptimizeActivity;

public class OptimizeScanCompleteCallback implements CoolDownCallback {
    final NewOptimizeActivity activity;

    public OptimizeScanCompleteCallback(NewOptimizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        // The mark shrinks away over 200 ms; ScanEndAnimListener then opens the result.
        AnimationHelper.playScaleOutAnimation(activity.mScanCompletedView, 200L, new ScanEndAnimListener(this));
    }
}

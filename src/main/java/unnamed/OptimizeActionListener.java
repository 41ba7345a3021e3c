/*
 * Callback adapter whose onAction runs estimateDuration on OptimizeActivity, so code that knows
 * only OptimizeActionCallback can trigger that step.
 */
package unnamed;

import com.ixredor.powerbattery.batterysaver.optimize.OptimizeActivity;

public class OptimizeActionListener implements OptimizeActionCallback {
    final OptimizeActivity activity;

    public OptimizeActionListener(OptimizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.estimateDuration();
    }
}

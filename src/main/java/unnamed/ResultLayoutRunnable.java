/*
 * Calls showResult on ResultActivity's mResultLayout when run. It must run before
 * ResultActivityBinding.unbind nulls that field.
 */
package unnamed;

import com.ixredor.powerbattery.batterysaver.activity.ResultActivity;

public class ResultLayoutRunnable implements Runnable {

    final ResultActivity activity;

    public ResultLayoutRunnable(ResultActivity activity) {
        this.activity =activity;
    }

    @Override
    public void run() {
        activity.mResultLayout.showResult();
    }
}

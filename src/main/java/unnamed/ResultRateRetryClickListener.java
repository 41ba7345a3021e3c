/*
 * Same flow as the rate click listener but with its own delayed task: opens this app's store page,
 * hides the rate card after 1000 ms through that task and logs the rate event.
 */
package unnamed;

import android.view.View;

import com.ixredor.powerbattery.batterysaver.BatteryApplication;
import com.ixredor.powerbattery.batterysaver.view.ResultView;

public class ResultRateRetryClickListener implements View.OnClickListener {

    final ResultView view;

    public ResultRateRetryClickListener(ResultView view) {
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        AppInstallHelper.openPlayStore(this.view.getContext(), this.view.getContext().getPackageName());
        BatteryApplication.postDelayed(new ResultRateRetryRunnable(this), 1000L);

        ResultView.getLogger(this.view).logEvent("USER_RATE_RESULT_PAGE");
    }
}

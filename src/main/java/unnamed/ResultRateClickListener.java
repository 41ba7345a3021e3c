/*
 * On click, opens this app's own store page, schedules the rate card to hide one second later and
 * logs a rate event.
 */
package unnamed;

import android.view.View;

import com.ixredor.powerbattery.batterysaver.BatteryApplication;
import com.ixredor.powerbattery.batterysaver.view.ResultView;

public class ResultRateClickListener implements View.OnClickListener {

    final ResultView view;

    public ResultRateClickListener(ResultView view) {
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        AppInstallHelper.openPlayStore(this.view.getContext(), this.view.getContext().getPackageName());
        // The card is hidden by the posted task after 1000 ms rather than here, so it stays
        // visible while the store page opens.
        BatteryApplication.postDelayed(new ResultRateDelayRunnable(this), 1000L);

        ResultView.getLogger(this.view).logEvent("USER_RATE_RESULT_PAGE");
    }
}

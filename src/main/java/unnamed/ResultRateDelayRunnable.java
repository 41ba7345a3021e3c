/*
 * Delayed task that hides the result view's rate card, reaching the view through the click
 * listener that scheduled it.
 */
package unnamed;

import com.ixredor.powerbattery.batterysaver.view.ResultView;

class ResultRateDelayRunnable implements Runnable {
    final ResultRateClickListener listener;

    ResultRateDelayRunnable(ResultRateClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ResultView.getRateCard(this.listener.view).hide();
    }
}

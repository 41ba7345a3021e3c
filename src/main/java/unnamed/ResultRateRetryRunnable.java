/*
 * Delayed task that hides the result view's rate card, reached through the retry click listener
 * that scheduled it.
 */
package unnamed;

import com.ixredor.powerbattery.batterysaver.view.ResultView;

class ResultRateRetryRunnable implements Runnable {
    final ResultRateRetryClickListener listener;

    ResultRateRetryRunnable(ResultRateRetryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ResultView.getRateCard(this.listener.view).hide();
    }
}

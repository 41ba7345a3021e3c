/*
 * Debounced click handler that forwards a press of the send button to the activity's sendFeedback.
 * The debouncing base drops clicks that follow one another too quickly.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixredor.powerbattery.batterysaver.activity.FeedbackActivity;

class FeedbackSendClickListener extends DebouncingOnClickListener {
    final FeedbackActivityBinding binding;
    final FeedbackActivity activity;

    FeedbackSendClickListener(FeedbackActivityBinding binding, final FeedbackActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
    activity.sendFeedback();
    }
}

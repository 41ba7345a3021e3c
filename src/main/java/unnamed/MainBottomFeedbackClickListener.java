/*
 * On click, starts feedback from the bottom view's context and logs a feedback-click event.
 */
package unnamed;

import android.view.View;

import com.ixredor.powerbattery.batterysaver.activity.FeedbackActivity;
import com.ixredor.powerbattery.batterysaver.view.MainBottomView;

public class MainBottomFeedbackClickListener implements View.OnClickListener {

    final MainBottomView view;

    public MainBottomFeedbackClickListener(MainBottomView view) {
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        // The clicked view parameter shadows the field, so this.view is needed to reach the bottom
        // view.
        FeedbackActivity.sendFeedback(this.view.getContext());
        MainBottomView.getEventLogger(this.view).logEvent("USER_CLICK_FEED_BACK_RESULT_PAGE");
    }
}

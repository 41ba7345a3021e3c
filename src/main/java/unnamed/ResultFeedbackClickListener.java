/*
 * On click, starts feedback from the result view's context and logs the feedback-click event; the
 * click parameter shadows the field, hence this.view.
 */
package unnamed;

import android.view.View;

import com.ixredor.powerbattery.batterysaver.activity.FeedbackActivity;
import com.ixredor.powerbattery.batterysaver.view.ResultView;

public class ResultFeedbackClickListener implements View.OnClickListener {

    final ResultView view;

    public ResultFeedbackClickListener(ResultView view) {
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        FeedbackActivity.sendFeedback(this.view.getContext());
        ResultView.getLogger(this.view).logEvent("USER_CLICK_FEED_BACK_RESULT_PAGE");
    }
}

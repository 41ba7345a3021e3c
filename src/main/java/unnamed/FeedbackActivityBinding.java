/*
 * Binds the feedback screen's toolbar and text field into the activity. It also wires the send
 * button to the activity's sendFeedback through a debounced listener. unbind clears both fields
 * and detaches that listener; calling it twice throws.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.activity.FeedbackActivity;

public class FeedbackActivityBinding <T extends FeedbackActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the click listener it installed.
     */
    private View sendFeedbackView;

    public FeedbackActivityBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mEdtContent = finder.findRequiredViewAsType(source, R.id.edt_content, "field 'mEdtContent'", EditText.class);
        sendFeedbackView = finder.findRequiredView(source, R.id.btn_send_feedback, "method 'sendFeedback'");
        sendFeedbackView.setOnClickListener(new FeedbackSendClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;
        target.mEdtContent = null;

        // Removing the listener breaks the link from the button back to the activity.
        sendFeedbackView.setOnClickListener(null);
        sendFeedbackView = null;

        this.target = null;
    }
}

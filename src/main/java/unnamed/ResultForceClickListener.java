/*
 * On click, starts the force activity from the result view's context. The new-task flag is added
 * because that context need not be an activity, and starting from a non-activity context requires
 * it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ixredor.powerbattery.batterysaver.force.ForceActivity;
import com.ixredor.powerbattery.batterysaver.view.ResultView;

public class ResultForceClickListener implements View.OnClickListener {

    final ResultView view;

    public ResultForceClickListener(ResultView view) {
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        this.view.getContext().startActivity(
                new Intent(this.view.getContext(), ForceActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}

/*
 * Click listener on the result screen. It opens the developer page using the view's context, then
 * logs a USER_DEVELOPER_RESULT_PAGE event through the result view's logger.
 */
package unnamed;

import android.view.View;

import com.ixredor.powerbattery.batterysaver.view.ResultView;

public class ResultDeveloperClickListener implements View.OnClickListener {
    final ResultView resultView;

    public ResultDeveloperClickListener(ResultView resultView) {
        this.resultView = resultView;
    }

    @Override
    public void onClick(View view) {
        AppInstallHelper.openDeveloperPage(resultView.getContext());
        ResultView.getLogger(resultView).logEvent(
                "USER_DEVELOPER_RESULT_PAGE");
    }
}

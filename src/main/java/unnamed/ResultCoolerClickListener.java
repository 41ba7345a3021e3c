/*
 * On click, launches a fixed companion app when it is installed, or else opens its store page,
 * then logs a result-page event whose STATUS entry records which branch ran.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.ixredor.powerbattery.batterysaver.view.ResultView;

public class ResultCoolerClickListener implements View.OnClickListener {

    final ResultView view;

    public ResultCoolerClickListener(ResultView view) {
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // The same package name is used for the install check, the launch and the store page, so
        // all three must change together.
        if (AppInstallHelper.isInstalled(this.view.getContext(), "com.ixredor.phonecooler.cpucoolermaster")) {
            AppInstallHelper.launchApp(this.view.getContext(), "com.ixredor.phonecooler.cpucoolermaster");

            bundle.putString("STATUS", "INSTALLED");
        } else {
            AppInstallHelper.openPlayStore(this.view.getContext(), "com.ixredor.phonecooler.cpucoolermaster");

            bundle.putString("STATUS", "NOT INSTALL");
        }

        ResultView.getLogger(this.view).logEvent("USER_COOLER_RESULT_PAGE", bundle);
    }
}

/*
 * Rate-button handler. It calls AppInstallHelper.openPlayStore with the app's own package name,
 * records the app as rated in AppPreferences, and schedules the rate guide for 1000 ms later. It
 * then logs RATE_DIALOG_CLICK_MARKET and dismisses the dialog.
 */
package unnamed;

import android.view.View;

import com.ixredor.powerbattery.batterysaver.BatteryApplication;

class RateClickListener implements View.OnClickListener {
    final RateDialog dialog;

    RateClickListener(RateDialog rateDialog) {
        this.dialog = rateDialog;
    }

    @Override
    public void onClick(View view) {
        AppInstallHelper.openPlayStore(this.dialog.getContext(), this.dialog.getContext().getPackageName());
        AppPreferences.getInstance(this.dialog.getContext()).setAppRated(true);
        // The task reaches the overlay through this listener's dialog field, so the dialog stays
        // referenced until the task runs.
        BatteryApplication.postDelayed(new ShowRateGuideTask(this), 1000L);
        this.dialog.analytics.logEvent("RATE_DIALOG_CLICK_MARKET");
        this.dialog.dismiss();
    }
}

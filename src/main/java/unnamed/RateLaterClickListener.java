/*
 * Later-button handler that only dismisses the rating dialog, with no preference change or event
 * logged.
 */
package unnamed;

import android.view.View;

class RateLaterClickListener implements View.OnClickListener {
    final RateDialog dialog;

    RateLaterClickListener(RateDialog rateDialog) {
        this.dialog = rateDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}

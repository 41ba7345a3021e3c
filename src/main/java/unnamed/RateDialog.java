/*
 * Rating prompt built on BaseDialog. createView inflates rate_dialog, logs RATE_CREATEVIEW and
 * binds the rate and later buttons. Those button listeners reach back into this dialog's analytics
 * and guide fields. The guide overlay is created up front with the dialog's context but is shown
 * only after a rate click.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ixredor.powerbattery.batterysaver.R;

public class RateDialog extends BaseDialog {
    EventTracker analytics;
    RateGuideOverlay guide;

    public RateDialog(Context context) {
        super(context);
        this.analytics = EventTracker.getInstance(context);
        this.guide = new RateGuideOverlay(getContext());
    }

    private void bindButtons(View view) {
        ViewFinder.findViewCached(view, R.id.btn_rate).setOnClickListener(new RateClickListener(this));
        ViewFinder.findViewCached(view, R.id.btn_later).setOnClickListener(new RateLaterClickListener(this));
    }

    @Override
    protected View createView() {
        // ShowDialogTask calls createView on every show, so this event and the listener binding
        // repeat each time the dialog is shown.
        this.analytics.logEvent("RATE_CREATEVIEW");
        View view = LayoutInflater.from(getContext()).inflate(R.layout.rate_dialog, null);
        bindButtons(view);
        return view;
    }
}

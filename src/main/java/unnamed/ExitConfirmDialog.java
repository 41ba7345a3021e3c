/*
 * Inflates the confirm layout and routes both buttons to one onClick, which tells them apart by
 * view id.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.ixredor.powerbattery.batterysaver.R;

/**
 * Asks before leaving the activity: exit finishes it, cancel only closes the dialog.
 */
public class ExitConfirmDialog extends BaseDialog implements View.OnClickListener {

    public ExitConfirmDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected View createView() {
        View view = inflater.inflate(R.layout.dl_exit_confirm, null);
        ViewFinder.findViewCached(view, R.id.exit_ok).setOnClickListener(this);
        ViewFinder.findViewCached(view, R.id.exit_cancel).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Dismissed before the activity is finished, so the dialog's window is not left attached
        // to a finishing activity.
        dismiss();
        if (v.getId() == R.id.exit_ok) {
            ((Activity) getContext()).finish();
        }
    }
}

package unnamed;

import android.view.View;

import com.ixredor.powerbattery.batterysaver.force.ForceActivity;

/**
 * A tap on the accessibility guide closes it before its timer does.
 */
public class OverlayClickListener implements View.OnClickListener {
    final ForceActivity activity;

    public OverlayClickListener(ForceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new OverlayDismissTask(activity).run();
    }
}

package unnamed;

import android.view.View;

import com.ixredor.powerbattery.batterysaver.force.ForceActivity;

/**
 * A tap on the write-settings guide closes it before its timer does.
 */
public class SecondOverlayClickListener implements View.OnClickListener {
    final ForceActivity activity;

    public SecondOverlayClickListener(ForceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new SecondOverlayDismissTask(activity).run();
    }
}

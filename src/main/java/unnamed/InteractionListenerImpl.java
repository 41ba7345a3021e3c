package unnamed;

import com.ixredor.powerbattery.batterysaver.force.ForceCleanActivity;

/**
 * The stop button ends the run; the finish callback then leaves the screen.
 */
public class InteractionListenerImpl implements PowerBoostInteractionListener {
    final ForceCleanActivity activity;

    public InteractionListenerImpl(ForceCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStopClicked() {
        ForceCleanActivity.getBoostManager(activity).stopBoost();
    }
}

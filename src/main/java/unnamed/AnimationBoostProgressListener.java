/*
 * Forwards each app reported as boosted to the boost animation view, through its static bridge
 * callShowBoostedApp.
 */
package unnamed;

import com.ixredor.powerbattery.batterysaver.force.PowerBoostAnimationView;

/**
 * Puts each stopped app into the boost animation.
 */
public class AnimationBoostProgressListener implements BoostProgressListener {
    final PowerBoostAnimationView view;

    public AnimationBoostProgressListener(PowerBoostAnimationView view) {
        this.view = view;
    }

    @Override
    public void onAppBoosted(BoostedApp app) {
        PowerBoostAnimationView.callShowBoostedApp(view, app);
    }
}

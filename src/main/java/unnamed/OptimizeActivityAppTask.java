/*
 * Task tied to OptimizeActivity's app view that acts only on completion, where it calls the
 * activity's stopKilling. Start and progress events are ignored.
 */
package unnamed;

import com.ixredor.powerbattery.batterysaver.optimize.OptimizeActivity;
import com.ixredor.powerbattery.batterysaver.optimize.OptimizeAppView;

public class OptimizeActivityAppTask extends AppAnimationTask {

    private OptimizeActivity activity;

    public OptimizeActivityAppTask(OptimizeActivity activity, OptimizeAppView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onProgress(int percent) {

    }

    @Override
    public void onComplete() {
        activity.stopKilling();
    }
}

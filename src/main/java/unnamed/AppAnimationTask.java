package unnamed;

import com.ixredor.powerbattery.batterysaver.optimize.OptimizeAppView;

/**
 * Animates the app icons out of an OptimizeAppView and reports start, progress and completion to
 * the subclass.
 */
public abstract class AppAnimationTask {
    protected final OptimizeAppView view;
    private boolean started;

    public AppAnimationTask(OptimizeAppView view) {
        this.view = view;
    }

    public abstract void onStart();

    public abstract void onProgress(int percent);

    public abstract void onComplete();

    /**
     * Runs once only: ScanAnimController calls it again from onComplete, and removeApps completes
     * at once when no icons are left.
     */
    public void startAnimation() {
        if (started) {
            return;
        }
        started = true;
        onStart();
        view.removeApps(this);
    }

    /**
     * A stopped task never starts its out animation.
     */
    public void stop() {
        started = true;
    }
}

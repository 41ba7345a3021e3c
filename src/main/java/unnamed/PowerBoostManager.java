package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The force-stop run as PowerBoostService and PowerBoostAnimationView see it: whether it runs, and
 * each app as its stop is confirmed. BoostManager.getInstance() hands out this same object.
 */
public class PowerBoostManager extends BoostManager {
    private static final PowerBoostManager INSTANCE = new PowerBoostManager();

    private final List<BoostProgressListener> progressListeners = new ArrayList<>();

    public static PowerBoostManager getInstance() {
        return INSTANCE;
    }

    public boolean isBoosting() {
        return boosting;
    }

    public void registerListener(BoostProgressListener listener) {
        if (!progressListeners.contains(listener)) {
            progressListeners.add(listener);
        }
    }

    public void unregisterListener(BoostProgressListener listener) {
        progressListeners.remove(listener);
    }

    /**
     * Called once the confirm dialog for the current app was accepted: counts it, shows it, and
     * opens the next one.
     */
    public void onAppStopped(Context context) {
        if (!boosting || current == null) {
            return;
        }
        BoostedApp app = new BoostedApp(current.getAppName(), current.getIcon(), current.getSize());
        stoppedCount++;
        bytesFreed += app.getSize();
        current = null;
        for (BoostProgressListener listener : new ArrayList<>(progressListeners)) {
            listener.onAppBoosted(app);
        }
        boostNext(context);
    }
}

package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The force-stop run as the screens see it: ForceActivity queues the chosen apps, ForceCleanActivity
 * steps through them and hears when the run ends. It is the same object as PowerBoostManager, the
 * face the service and the animation use, so both always read one state.
 */
public class BoostManager {
    private final List<ProcessInfo> pending = new ArrayList<>();
    private final List<BoostFinishListener> finishListeners = new ArrayList<>();
    protected ProcessInfo current;
    protected int stoppedCount;
    protected long bytesFreed;
    protected boolean boosting;

    public static BoostManager getInstance() {
        return PowerBoostManager.getInstance();
    }

    public void startBoost(Collection<ProcessInfo> apps) {
        pending.clear();
        pending.addAll(apps);
        current = null;
        stoppedCount = 0;
        bytesFreed = 0;
        boosting = true;
    }

    public void addListener(BoostFinishListener listener) {
        if (!finishListeners.contains(listener)) {
            finishListeners.add(listener);
        }
    }

    public void removeListener(BoostFinishListener listener) {
        finishListeners.remove(listener);
    }

    /**
     * Opens the next queued app's details screen, where PowerBoostService presses "Force stop";
     * ends the run when none is left.
     */
    public void boostNext(Context context) {
        if (!boosting) {
            return;
        }
        if (pending.isEmpty()) {
            finishBoost();
            return;
        }
        current = pending.remove(0);
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", current.getPackageName(), null));
        // The service's context is no activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The user's stop or the service's interruption ends the run with what was stopped so far.
     */
    public void stopBoost() {
        if (boosting) {
            finishBoost();
        }
    }

    /**
     * Drops the run without telling anyone, once the screen that showed it is gone, so the service
     * stops pressing buttons.
     */
    public void release() {
        boosting = false;
        pending.clear();
        current = null;
    }

    private void finishBoost() {
        release();
        // A copy, since a listener may unregister itself while being told.
        for (BoostFinishListener listener : new ArrayList<>(finishListeners)) {
            listener.onBoostFinished(stoppedCount, bytesFreed);
        }
    }
}

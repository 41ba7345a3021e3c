package unnamed;

import android.os.Bundle;

import com.github.xxa.systempanel.data.ProcessDataQuery;
import com.ixredor.powerbattery.batterysaver.cooler.CoolDownActivity;
import com.ixredor.powerbattery.batterysaver.cooler.ProcessActivity;

/**
 * Runs shortly after "cool now": reloads the process list without the stopped apps, then shows
 * the cooling screen for this fresh cooling.
 */
public class ProcessRefreshTask implements Runnable {
    final ProcessActivity activity;

    public ProcessRefreshTask(ProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ((ProcessListAdapter) activity.mListProcess.getAdapter())
                .setData(new ProcessDataQuery(activity).update(true));
        ProcessActivity.getTracker(activity).logEvent("PROCESS_COOL_NOW");
        Bundle extras = new Bundle();
        extras.putBoolean("IS_COOLING", false);
        ProcessActivity.launchActivity(activity, CoolDownActivity.class, extras);
    }
}

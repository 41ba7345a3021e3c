/*
 * Lists running processes and shows the CPU temperature in the unit the user chose. The "cool now"
 * button records the time, kills processes at level 3 and then schedules a refresh. That saved
 * time is what ScanActivity compares against its five-minute window. The static getTracker and
 * launchActivity methods let helper objects built with this activity use its tracker and open
 * other screens.
 */
package com.ixredor.powerbattery.batterysaver.cooler;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.activity.BaseActivity;
import com.github.xxa.systempanel.data.Exclusions;
import com.github.xxa.systempanel.data.ProcessDataQuery;
import com.github.xxa.systempanel.device.Cpu;

import java.text.DecimalFormat;

import unnamed.AppPreferences;
import unnamed.EventTracker;
import unnamed.ProcessKiller;
import unnamed.ProcessListAdapter;
import unnamed.ProcessRefreshTask;

import util.MathUtil;

public class ProcessActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    @BindView(R.id.cpu_temp)
    public TextView mCpuTemp;

    @BindView(R.id.cpu_temp_unit)
    public TextView mCpuTempUnit;

    @BindView(R.id.process)
    public ListView mListProcess;

    private ProcessListAdapter processAdapter;
    /**
     * "#.#" keeps at most one decimal and drops a trailing zero: 41.37 becomes "41.4" and 40.0
     * becomes "40".
     */
    private DecimalFormat tempFormat = new DecimalFormat("#.#");

    public static EventTracker getTracker(ProcessActivity activity) {
        return activity.tracker;
    }

    public static void launchActivity(ProcessActivity activity, Class activityClass, Bundle bundle) {
        activity.openActivityWithExtras(activityClass, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_process;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tracker.logEvent("PROCESS_ONCREATE");
        this.setupViews();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean result;
        if (item.getItemId() == android.R.id.home) {
            tracker.logEvent("PROCESS_FINISH");
            this.finish();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    private void setupViews() {
        // Set up the action bar.
        this.setSupportActionBar(this.mToolbar);
        final ActionBar supportActionBar = this.getSupportActionBar();

        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setTitle(getString(R.string.cooler_title));
        }

        // The unit label and the value below both follow the same Fahrenheit setting.
        mCpuTempUnit.setText(AppPreferences.getInstance(this).isFahrenheit() ? getString(R.string.fahrenheit)
                : getString(R.string.celsius));
        Exclusions.isExcluded(this, "");
        this.processAdapter = new ProcessListAdapter(this);
        ProcessDataQuery query = new ProcessDataQuery(this);
        // The adapter gets its data before it is attached to the list, so the first draw already
        // shows the processes.
        processAdapter.setData(query.update(true));
        mListProcess.setAdapter(processAdapter);

        // If reading or converting the CPU temperature fails, the exception is printed and the
        // label keeps the text from the layout.
        try {
            mCpuTemp.setText(String.valueOf(tempFormat
                    .format(MathUtil.getValueTemp(
                            Double.valueOf(Cpu.getTemperature())))));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @OnClick(R.id.btn_cool_now)
    public void coolDown() {
        startCoolingProcess(3);
    }

    private void startCoolingProcess(final int killLevel) {

        // The time is saved before killing, so a scan started within the next five minutes opens
        // the cooling screen with IS_COOLING true.
        AppPreferences.getInstance(this).setLastTimeCooling(System.currentTimeMillis());

        final ProcessKiller killer = new ProcessKiller(this);
        killer.killByLevel(killLevel);

        // The refresh is posted on the list view to run 200 ms later on the UI thread, after the
        // kill calls have returned.
        this.mListProcess.postDelayed(new ProcessRefreshTask(this), 200);
    }
}

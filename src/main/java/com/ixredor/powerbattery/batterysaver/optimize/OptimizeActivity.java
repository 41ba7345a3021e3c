/*
 * Shows an optimize screen that either replays a recent result or runs a scan. When the last
 * optimization was stamped under 310000 ms ago, it builds the time text from
 * BatteryUtils.estimateRemaining and plays the completion mark. Otherwise it plays a 5000 ms
 * progress animation and collects running processes on the calling thread. It filters out listed
 * and home packages, shows the rest in OptimizeAppView and calls ProcessKiller. estimateDuration
 * stores a time increment and plays the mark, and the scan flag, time text and estimate are read
 * through static getters.
 */
package com.ixredor.powerbattery.batterysaver.optimize;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.activity.BaseActivity;
import com.ixredor.powerbattery.batterysaver.optimize.view.DXScrollTimeView;
import com.ixredor.powerbattery.batterysaver.view.CompleteMarkView;
import com.ixredor.powerbattery.batterysaver.view.ResultView;
import com.ixredor.powerbattery.batterysaver.view.yl.AnimObjPowerRotationView;
import com.github.xxa.systempanel.data.ProcessData;
import com.github.xxa.systempanel.data.ProcessDataQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Set;

import unnamed.AnimationHelper;
import unnamed.AppAnimationTask;
import unnamed.AppInfoHelper;
import unnamed.AppPreferences;
import unnamed.AppWhitelistProvider;
import unnamed.BatteryStatus;
import unnamed.BatteryUtils;
import unnamed.DeviceSettingsUtils;
import unnamed.OptimizeActionListener;
import unnamed.OptimizeActivityAppTask;
import unnamed.OptimizeFinishListener;
import unnamed.ProcessKiller;

public class OptimizeActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.scroll_time_view)
    public DXScrollTimeView scrollTimeView;
    @BindView(R.id.optimize_layout)
    public View mOptimizeLayout;
    @BindView(R.id.time_layout)
    public View mTimeLayout;
    @BindView(R.id.content_scan)
    public View mContentScanView;
    @BindView(R.id.scan_progress_circle)
    public AnimObjPowerRotationView mScanProgressView;
    @BindView(R.id.scan_progress_text)
    public TextView mScanProgressText;
    @BindView(R.id.scan_progress_complete_mark)
    public CompleteMarkView mScanCompletedView;

    @BindView(R.id.kill_process_anim_view)
    public OptimizeAppView mOptimizeAppView;
    @BindView(R.id.optimize_result_content)
    public ResultView mResultLayout;

    @BindView(R.id.time_optimize_text)
    public TextView mTimeOptimizeText;

    /**
     * True only on the recent-optimize path; read through isScanFinished.
     */
    private boolean scanFinished = false;
    /**
     * Filled only on the recent-optimize path; read through getTimeText.
     */
    private StringBuilder timeText = new StringBuilder();
    private List<String> whitelist;
    private AppPreferences settings;
    /**
     * Cleared by stopKilling, so calling it again does nothing.
     */
    private AppAnimationTask killCallback;
    private int estimatedSeconds;
    private int level = 0;
    private ArrayList<String> appNames;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_optimize;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tracker.track("OPTIMIZE_ONCREATE");
        readIntentLevel();
    }

    private void readIntentLevel() {
        // No extras makes getInt throw and falls back to the battery percent; a missing key gives
        // 0.
        try {
            Bundle bundle = getIntent().getExtras();
            level = bundle.getInt("level");
        } catch (Exception e) {
            e.printStackTrace();
            level = BatteryStatus.getInstance().getPercent();
        }
        // Loaded before setupViews, which reads the stored optimize time.
        settings = AppPreferences.getInstance(this);
        setupViews();
    }

    private void setupViews() {
        mToolbar.setTitle(R.string.optimize);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
        // Set before the branch because onScanDone can run during onCreate on the recent path.
        mScanCompletedView.setAnimationListener(new OptimizeFinishListener(this));
        // Optimized recently: skip the scan
        if (System.currentTimeMillis() - settings.getCurrentTimeOptimize() < 310000L) {
            scanFinished = true;
            // The time left as NewOptimizeActivity shows it: the base time from the level plus the
            // stored increment, as hours and minutes.
            int[] time = BatteryUtils.estimateRemaining(this, level);
            timeText.append(String.format("%02d%s %02d%s", time[0], getString(R.string.home_digital_time_hour),
                    time[1], getString(R.string.home_digital_time_minute)));
            onScanDone();
        } else {
            scanFinished = false;
            mContentScanView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.diagnos_time_anim));
            // Base time in seconds: level times the sample interval, divided by 1000.
            scrollTimeView.setTime((int) ((level * BatteryUtils.getSampleInterval(this)) / 1000));
            startProgressAnimation();
            // Collection runs right after the progress animation starts and blocks until the kill
            // step begins.
            collectApps();
        }
    }

    private void startKillingApps(ArrayList<String> appNames) {
        this.appNames = appNames;
        killCallback = new OptimizeActivityAppTask(this, mOptimizeAppView);
        mOptimizeAppView.showApps(appNames, killCallback);
        new ProcessKiller(this).killByLevel(3);
    }

    /**
     * This app's own package is added to the blacklist first, so it is always filtered out.
     */
    private void collectApps() {
        whitelist = AppWhitelistProvider.getInstance(this).getWhitelist();
        AppInfoHelper.addToBlackList(getPackageName());
        ArrayList<String> appNames = new ArrayList<>();
        Set<ProcessData> processes = new ProcessDataQuery(this).update(true);
        String defaultHome = DeviceSettingsUtils.getDefaultHomePackage(this);
        for (ProcessData p : processes) {
            String name = p.getProcessName();
            // A process is kept only if it is in neither the blacklist nor the whitelist and is
            // not the default home package; matches fall into the empty branch.
            if (AppInfoHelper.getBlackList().contains(name) || defaultHome.equals(name) ||
                    whitelist.contains(name)) {
            } else {
                appNames.add(p.getProcessName());
            }
        }
        startKillingApps(appNames);
    }

    public void stopKilling() {
        if (killCallback != null) {
            killCallback.stop();
            killCallback = null;
        }
    }

    public void estimateDuration() {
        // Needs appNames from startKillingApps. Fewer than six apps: level times count times a
        // random 5..10, integer-divided by 100, in minutes; e.g. level 40, 4 apps, factor 5: 800 /
        // 100 = 8, times 60 = 480 s.
        Random random = new Random();
        int count = appNames.size();
        int timeOptimized = (int) ((System.currentTimeMillis() - settings.getCurrentTimeOptimize()) / 1000);
        if (timeOptimized < 60 * 60) {
            estimatedSeconds = timeOptimized;
        }
        if (count < 6) {
            estimatedSeconds = random.nextInt(6) + 5;
            estimatedSeconds = (level * (count * estimatedSeconds)) / 100 * 60;
        } else {
            // Six or more apps: level percent of the seconds since the last optimization, with a
            // long product.
            estimatedSeconds = (int) ((long) level * timeOptimized / 100);
        }
        if (estimatedSeconds < 60) {
            // Below one minute becomes a random 1..5 minutes, 60..300 s.
            estimatedSeconds = (random.nextInt(5) + 1) * 60;
        }
        if (estimatedSeconds > 3 * 60 * 60) {
            // Above three hours becomes a random 161..177 minutes.
            estimatedSeconds = (random.nextInt(17) + 161) * 60;
        }
        settings.setTimeIncrement(estimatedSeconds);
        // timeText and the scroll view are left as they are; only the increment is stored before
        // the mark plays.
        onScanDone();
    }

    private void onScanDone() {
        // The completion view cross-fades over the scan content, then plays the animation whose
        // listener setupViews attached.
        AnimationHelper.playCrossFadeAnimation(mScanCompletedView, mContentScanView, 100);
        mScanCompletedView.startAnimation();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up button is tracked and just finishes the screen.
            case android.R.id.home:
                tracker.track("OPTIMIZE_CLICK_FINISH");
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onDestroy() {
        // Checked for null because binding may not have set the view.
        if (mScanProgressView != null) {
            mScanProgressView.stopAnimation();
        }
        super.onDestroy();
    }

    private void startProgressAnimation() {
        // The progress animation lasts 5000 ms, and its end listener is built on this activity.
        mScanProgressView.setDuration(5000);
        mScanProgressView.setAnimationsEndListener(
                new OptimizeActionListener(this));
        mScanProgressView.startAnimation();
    }

    /**
     * These static getters only read the private state.
     */
    public static boolean isScanFinished(OptimizeActivity activity) {
        return activity.scanFinished;
    }

    public static StringBuilder getTimeText(OptimizeActivity activity) {
        return activity.timeText;
    }

    public static int getEstimatedSeconds(OptimizeActivity activity) {
        return activity.estimatedSeconds;
    }
}

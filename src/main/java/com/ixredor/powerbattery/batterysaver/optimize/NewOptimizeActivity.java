/*
 * Runs the optimize screen from a battery level: if an optimization was stamped less than 310000
 * ms ago, it builds the time-left text and plays the completion mark at once. Otherwise it starts
 * the radar, shows a base time and runs a process scan task in parallel with a callback built on
 * this activity. The later steps are private methods reached through the static call* methods and
 * accessors: starting the kill thread and app grid, estimating the added time, playing the mark,
 * finishing and showing the result. These steps share the timeText builder and two AppPreferences
 * values, the last optimize time and the time increment, and showResult sends the built text to
 * ResultActivity.
 */
package com.ixredor.powerbattery.batterysaver.optimize;

import android.animation.AnimatorSet;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.os.AsyncTaskCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixredor.powerbattery.batterysaver.BatteryApplication;
import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.activity.BaseActivity;
import com.ixredor.powerbattery.batterysaver.activity.ResultActivity;
import com.ixredor.powerbattery.batterysaver.optimize.view.DXScrollTimeView;
import com.ixredor.powerbattery.batterysaver.service.BatteryService;
import com.ixredor.powerbattery.batterysaver.view.CompleteMarkView;
import com.ixredor.powerbattery.batterysaver.view.btg.RadarScanView;

import java.util.ArrayList;
import java.util.Random;

import unnamed.ActivityAnimEndListener;
import unnamed.TimeTextUpdateRunnable;
import unnamed.AnimationHelper;
import unnamed.AppAnimationTask;
import unnamed.AppPreferences;
import unnamed.BatteryStatus;
import unnamed.BatteryUtils;
import unnamed.OptimizeScanCompleteCallback;
import unnamed.OptimizeListCallback;
import unnamed.ProcessKillThread;
import unnamed.ProcessScanTask;
import unnamed.RadarStopRunnable;
import unnamed.ScanAnimController;

public class NewOptimizeActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.layout_root)
    public View layoutRoot;
    @BindView(R.id.scan_view_content)
    public View layoutOptimizeView;
    @BindView(R.id.scan_layout)
    public View mScanLayout;
    @BindView(R.id.rada_scan)
    public RadarScanView mRadarScanView;
    @BindView(R.id.optimize_view_out1)
    public ImageView mScanView1;
    @BindView(R.id.optimize_view_out2)
    public ImageView mScanView2;
    @BindView(R.id.optimize_view_in1)
    public ImageView mScanView3;
    @BindView(R.id.optimize_view_in2)
    public ImageView mScanView4;
    @BindView(R.id.scroll_time_view)
    public DXScrollTimeView scrollTimeView;
    @BindView(R.id.app_count)
    public TextView messageTextOptimize;
    @BindView(R.id.scan_progress_complete_mark)
    public CompleteMarkView mScanCompletedView;
    @BindView(R.id.kill_process_anim_view)
    public OptimizeAppView mOptimizeAppView;
    /**
     * Set by startKillingApps; estimateDuration reads its size, so it must run after that call.
     */
    private ArrayList<String> appNames;
    /**
     * Level from the "level" extra, or the current battery percent when the extras can't be read;
     * it scales the sample interval into totalMillis.
     */
    private int level = 0;
    /**
     * Base time in milliseconds, level times the sample interval; shown in seconds on the scroll
     * view.
     */
    private long totalMillis = 0;
    /**
     * Appended to by buildTimeText and sent by showResult as the "message" extra.
     */
    private StringBuilder timeText = new StringBuilder();
    private AppPreferences settings;
    private AnimatorSet animatorSet = new AnimatorSet();
    /**
     * Changed only through setOptimized and passed on as the "optimized" extra.
     */
    private boolean optimized = false;
    private ProcessScanTask scanTask;
    /**
     * Stays null when fewer than two apps were passed in, because the grid is skipped then.
     */
    private AppAnimationTask killListener;
    /**
     * Added time in seconds; also stored as the time increment that buildTimeText reads.
     */
    private int estimatedSeconds;
    private Random random = new Random();
    /**
     * Started in startKillingApps and interrupted in onDestroy.
     */
    private Thread killThread;
    /**
     * Set in onStop so showResult does not open the result screen while the activity is stopped;
     * cleared in onRestart.
     */
    private boolean stopped = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_optimize;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tracker.track("NEWOPTIMIZE_ONCREATE");
        initViews();
    }

    private void initViews() {
        mToolbar.setTitle(R.string.optimize);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
        settings = AppPreferences.getInstance(this);
        // With no extras getExtras returns null and getInt throws, so the catch falls back to the
        // battery percent; extras without a "level" key give 0 instead.
        try {
            Bundle bundle = getIntent().getExtras();
            level = bundle.getInt("level");
        } catch (Exception e) {
            e.printStackTrace();
            level = BatteryStatus.getInstance().getPercent();
        }
        // Attached before the branch below, because the recent-optimize path plays the mark right
        // away through buildTimeText.
        mScanCompletedView.setAnimationListener(new OptimizeScanCompleteCallback(this));
        // For example, level 50 with an interval of 60000 gives 3000000 ms, shown as 3000 s.
        totalMillis = level * BatteryUtils.getSampleInterval(this);
        // Optimized recently: skip the scan and show the result straight away
        if (System.currentTimeMillis() - settings.getCurrentTimeOptimize() < 310000L) {
            // 310000 ms is 310 s; the text uses totalMillis plus the increment stored by an
            // earlier estimateDuration.
            buildTimeText();
        } else {
            mRadarScanView.start();
            scrollTimeView.setTime((int) (totalMillis / 1000));
            // Cancelled in onDestroy if it was created.
            scanTask = new ProcessScanTask(this, new OptimizeListCallback(this));
            AsyncTaskCompat.executeParallel(scanTask);
        }
    }

    private void startKillingApps(ArrayList<String> appNames) {
        // The kill thread starts even when the list is too short for the grid.
        killThread = new ProcessKillThread(this);
        killThread.start();
        this.appNames = appNames;
        // With 0 or 1 apps no grid is shown; a radar stop runnable is posted after 1000 ms
        // instead.
        if (appNames.size()<2){
            BatteryApplication.postDelayed(new RadarStopRunnable(this), 1000);
            return;
        }
        killListener = new ScanAnimController(this, mOptimizeAppView);
        mOptimizeAppView.showApps(appNames, killListener);
    }

    /**
     * Depends on appNames from startKillingApps; the result is clamped to between 1 and 3 hours,
     * except the 10..14 minute floor.
     */
    public void estimateDuration() {
        int count = appNames.size();
        int timeOptimized = (int) ((System.currentTimeMillis() - settings.getCurrentTimeOptimize()) / 1000);
        if (timeOptimized < 60 * 60) {
            estimatedSeconds = timeOptimized;
        }
        if (count < 6) {
            // Fewer than six apps: level times count times a random 6..11, integer-divided by 100,
            // then in minutes. E.g. level 50, 3 apps, factor 8: 1200 / 100 = 12, times 60 = 720 s.
            estimatedSeconds = level * (count * (random.nextInt(6) + 6)) / 100 * 60;
        } else {
            // Six or more apps: level percent of the seconds since the last optimization; the long
            // cast keeps the product from overflowing int. E.g. level 80 and 3600 s give 2880 s.
            estimatedSeconds = (int) ((long) level * timeOptimized / 100);
        }
        if (estimatedSeconds < 60) {
            // Below one minute becomes a random 10..14 minutes, 600..840 s.
            estimatedSeconds = (random.nextInt(5) + 10) * 60;
        }
        if (estimatedSeconds > 3 * 60 * 60) {
            // Above three hours (10800 s) becomes a random 161..177 minutes.
            estimatedSeconds = (random.nextInt(17) + 161) * 60;
        }
        settings.setTimeIncrement(estimatedSeconds);
        // The view moves to base seconds plus the estimate and reports to a listener built on this
        // activity.
        scrollTimeView.setTimeAndNotify((int) (totalMillis / 1000) + estimatedSeconds, new ActivityAnimEndListener(this));
    }
    /**
     * Each static call* method just forwards to the private instance method.
     */
    public static void callShowResult(NewOptimizeActivity activity) {
        activity.showResult();
    }

    public static void callStartKilling(NewOptimizeActivity activity,
                                        ArrayList<String> appNames) {
        activity.startKillingApps(appNames);
    }

    /**
     * Stores the flag and returns the value it was given.
     */
    public static boolean setOptimized(NewOptimizeActivity activity, boolean optimized) {
        activity.optimized = optimized;
        return optimized;
    }

    public static void callShowCompleteView(NewOptimizeActivity activity) {
        activity.showCompleteMark();
    }

    public static void callFinishOptimization(NewOptimizeActivity activity) {
        activity.finishOptimization();
    }

    public static void callUpdateTimeText(NewOptimizeActivity activity) {
        activity.buildTimeText();
    }

    public static AnimatorSet getAnimatorSet(NewOptimizeActivity activity) {
        return activity.animatorSet;
    }


    private void buildTimeText() {
        // The increment in seconds is turned into milliseconds, added to totalMillis, then split
        // into hours and minutes.
        int[] splitTime = BatteryUtils.splitHoursMinutes((int)(totalMillis + settings.getTimeIncrement() * 1000) / 1000);
        // Each part is zero-padded to two digits: 7 h 5 min becomes "07", the hour unit, a space,
        // "05" and the minute unit.
        if(splitTime[0] < 10)
            timeText.append("0" + splitTime[0]);
        else
            timeText.append(String.valueOf(splitTime[0]));
        timeText.append(getString(R.string.home_digital_time_hour));
        timeText.append(' ');
        if(splitTime[1] < 10)
            timeText.append("0" + splitTime[1]);
        else
            timeText.append(String.valueOf(splitTime[1]));
        timeText.append(getString(R.string.home_digital_time_minute));
        // The text is complete before the mark plays.
        showCompleteMark();
    }

    private void showCompleteMark() {
        // This stamp is what the 310000 ms check in initViews compares against on the next visit.
        settings.setCurrentTimeOptimize(System.currentTimeMillis());
        mScanCompletedView.setVisibility(View.VISIBLE);
        AnimationHelper.playCrossFadeAnimation(mScanCompletedView,
                mScanLayout, 100);
        mScanCompletedView.startAnimation();
    }

    private void finishOptimization() {
        // The rate flag becomes true when the preferences hold no "app_optimize_rate" key and
        // false when they do.
        if (settings.getPreferences().contains("app_optimize_rate")) {
            settings.setAppOptimizeRate(false);
        } else {
            settings.setAppOptimizeRate(true);
        }

        // Only with the power indicator setting on is BatteryService started with the ACTION_START
        // action.
        if (settings.isPowerIndicator()) {
            Intent intent = new Intent(this, BatteryService.class);
            intent.setAction("com.ixredor.powerbattery.batterysaver.ACTION_START");
            startService(intent);
        }
        animatorSet.end();
        // The animator set is ended first, then the time text update runnable runs 1000 ms later.
        BatteryApplication.postDelayed(new TimeTextUpdateRunnable(this), 1000);
    }

    private void showResult() {
        // While stopped, no result screen is opened and the activity is not finished here.
        if (!stopped) {
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.time_left));
            bundle.putString("message", timeText.toString());
            bundle.putBoolean("optimized", optimized);
            // The result screen gets the time-left title, the built text and the optimized flag,
            // and this screen then finishes.
            openActivityWithExtras(ResultActivity.class, bundle);
            finish();
        }
    }
    @Override
    protected void onStop() {
        stopped = true;
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A result that came in while stopped was dropped, not deferred; clearing the flag only
        // lets later calls through.
        stopped = false;
    }

    @Override
    protected void onDestroy() {
        // All cleanup shares one try, so an exception in one step skips the steps after it, while
        // tracking and super.onDestroy still run.
        try {
            if (scanTask != null) {
                scanTask.cancel(true);
            }
            mRadarScanView.stop();
            mScanCompletedView.reset();
            if (killThread != null){
                killThread.interrupt();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        tracker.track("NEWOPTIMIZE_FINISH");
        super.onDestroy();

    }
}

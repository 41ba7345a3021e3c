/*
 * Entry point for the home-screen shortcut. If an optimization ran within the last 310 seconds, it
 * opens ShortcutAdsDialog and finishes; otherwise it runs a ProcessScanTask whose results go to a
 * ShortcutChipsCallback. Static accessors let those helper classes reach the private prefs and
 * dialog opener.
 */
package com.ixredor.powerbattery.batterysaver.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.os.AsyncTaskCompat;

import butterknife.BindView;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.dialog.ShortcutAdsDialog;
import com.ixredor.powerbattery.batterysaver.view.OptimizeLauncherView;

import unnamed.AppPreferences;
import unnamed.ProcessScanTask;
import unnamed.ShortcutChipsCallback;

public class ShortcutActivity extends BaseActivity {
    @BindView(R.id.cool_down_view)
    public OptimizeLauncherView mCooldownView;

    private ProcessScanTask loadTask;
    private AppPreferences prefs;

    public static AppPreferences getPrefs(ShortcutActivity activity) {
        return activity.prefs;
    }

    public static void callOpenAdsDialog(ShortcutActivity activity) {
        activity.openAdsDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shortcut;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = AppPreferences.getInstance(this);
        // 310 * 1000 = 310000 ms; for example, a last optimization 200000 ms ago is inside the
        // window and goes to the dialog.
        if (System.currentTimeMillis() - prefs.getCurrentTimeOptimize() < 310 * 1000) {
            openAdsDialog();
        } else {
            loadTask = new ProcessScanTask(this, new ShortcutChipsCallback(this));
            AsyncTaskCompat.executeParallel(loadTask);
        }
    }

    private void openAdsDialog() {
        tracker.logEvent("OPEN_ADS_SHORTCUT");
        openActivity(ShortcutAdsDialog.class);
        finish();
    }

    @Override
    protected void onDestroy() {
        // loadTask stays null when the dialog branch was taken; otherwise the scan is cancelled
        // with interruption allowed.
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        tracker.logEvent("SHORTCUT_FINISH");
        super.onDestroy();
    }

}

/*
 * Result screen for the smart saver. It reuses the activity_result layout with a monitor title, a
 * custom back icon and a fixed header, hides the notice and content views, then posts a
 * SmartSaverResultLayoutRunnable to run 500 ms later. finish() applies the same exit animation as
 * ResultActivity.
 */
package com.ixredor.powerbattery.batterysaver.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.ixredor.powerbattery.batterysaver.BatteryApplication;
import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.view.ResultView;

import unnamed.SmartSaverResultLayoutRunnable;

public class SmartSaverResultActivity extends BaseActivity {
    @BindView(R.id.result_view)
    public ResultView mResultLayout;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_result;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs the same SMART_SAVE_ONCREATE and SMART_SAVE_FINISH event names as ResultActivity,
        // so both screens report under one pair of events.
        tracker.logEvent("SMART_SAVE_ONCREATE");
        mToolbar.setTitle(R.string.monitor);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.ic_back));
        }
        mResultLayout.setHeaderTitle(getString(R.string.smart_result_header));
        mResultLayout.getNotice().setVisibility(View.GONE);
        mResultLayout.getContentView().setVisibility(View.GONE);
        BatteryApplication.postDelayed(new SmartSaverResultLayoutRunnable(this), 500L);
    }

    @Override
    public void finish() {
        super.finish();
        tracker.logEvent("SMART_SAVE_FINISH");
        // Placed right after super.finish() so the closing transition uses these animations.
        overridePendingTransition(R.anim.my_skin_in, R.anim.my_skin_out);
    }
}

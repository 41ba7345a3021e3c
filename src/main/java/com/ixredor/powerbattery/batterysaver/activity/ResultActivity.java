/*
 * Shows the result screen after an optimization. onCreate sets up the toolbar, fills the
 * ResultView from the launching intent's extras, hides its content view and posts a
 * ResultLayoutRunnable to run 500 ms later. finish() adds an exit animation.
 */
package com.ixredor.powerbattery.batterysaver.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.ixredor.powerbattery.batterysaver.BatteryApplication;
import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.view.ResultView;

import unnamed.ResultLayoutRunnable;

public class ResultActivity extends BaseActivity {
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
        tracker.logEvent("SMART_SAVE_ONCREATE");
        mToolbar.setTitle(R.string.optimize);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        Bundle extras = getIntent().getExtras();
        String title = extras.getString("title");
        String message = extras.getString("message");
        // getBoolean returns false when "optimized" is absent, so a missing flag takes the else
        // branch and shows the passed title and message.
        if (extras.getBoolean("optimized")) {
            mResultLayout.setHeaderVisibility(View.GONE);
            mResultLayout.setNotice(getString(R.string.launcher_optimize));
            // In the optimized case the header is hidden and a fixed notice is shown in the
            // bundled Helvetica Neue font at 16 sp; the title and message extras are ignored.
            Typeface normalFont = Typeface.createFromAsset(getAssets(), "fonts/helveticaneue.ttf");
            mResultLayout.getNotice().setTypeface(normalFont);
            mResultLayout.getNotice().setTextSize(16);
        } else {
            mResultLayout.setHeaderTitle(title);
            mResultLayout.setNotice(message);
        }
        // The content view starts hidden here, before the delayed runnable is queued.
        mResultLayout.getContentView().setVisibility(View.GONE);
        BatteryApplication.postDelayed(new ResultLayoutRunnable(this), 500L);
    }

    @Override
    public void finish() {
        super.finish();
        tracker.logEvent("SMART_SAVE_FINISH");
        // Called right after super.finish() so the closing transition uses these animations
        // instead of the default.
        overridePendingTransition(R.anim.my_skin_in, R.anim.my_skin_out);
    }
}

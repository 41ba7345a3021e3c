/*
 * Shows the about screen with a toolbar whose up arrow closes it and two underlined links, privacy
 * and license, that open their pages and record tracker events. Views are bound in BaseActivity's
 * onCreate, so the toolbar setup runs after super.onCreate.
 */
package com.ixredor.powerbattery.batterysaver.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixredor.powerbattery.batterysaver.R;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.tips_join_us_desc)
    public TextView tips;

    @BindView(R.id.tv_privacy)
    public TextView tvPrivacy;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tracker.track("ABOUT_ONCREATE");
        setupToolbar();
    }

    @OnClick(R.id.tv_privacy)
    public void policy() {
        openActivity(PolicyActivity.class);
        tracker.track("ABOUT_START_POLICY");
    }

    @OnClick(R.id.tv_license)
    public void license() {
        openActivity(LicenseActivity.class);
        tracker.track("ABOUT_START_LICENSE");
    }

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    /**
     * Uses the bound views, so it must run after binding. OR-ing UNDERLINE_TEXT_FLAG into the
     * existing paint flags adds an underline and keeps the other flags.
     */
    private void setupToolbar() {
        mToolbar.setTitle(R.string.about);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
        }

        tips.setPaintFlags(tips.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvPrivacy.setPaintFlags(tvPrivacy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }



    /**
     * The home item is the toolbar's up arrow; it closes the screen and returns true so the event
     * is consumed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

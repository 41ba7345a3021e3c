/*
 * Shows the tips as swipeable pages in a ViewPager with a dot indicator. The "first" intent extra
 * picks one of two modes. On a first run the toolbar is hidden, the user can skip, and the start
 * button appears only on the last page. Otherwise the tips open under a toolbar with an up arrow,
 * and the skip and start controls stay hidden. Both the start and skip buttons go through
 * goToMain, which opens MainActivity and closes the tips.
 */
package com.ixredor.powerbattery.batterysaver.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.tips.FragmentIndicator;
import com.ixredor.powerbattery.batterysaver.tips.UserTipPagerAdapter;

public class UserTipActivity extends BaseActivity {
    // layout skip view
    @BindView(R.id.layout_skip)
    public View mLayoutSkip;

    // view pager
    @BindView(R.id.scroll)
    public ViewPager mScroll;

    // layout skip or Start app
    @BindView(R.id.btn_start)
    public View mBtnGoApp;

    // layout skip intro user
    @BindView(R.id.skip)
    public View mBtnSkip;

    // toolbar view
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    // circle page dot
    @BindView(R.id.pager_indicator)
    public FragmentIndicator mCirclePageIndicator;

    // boolean flag first run
    boolean firstRun = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tips;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tracker.logEvent("USER_TIPS_ONCREATE");
        firstRun = getIntent().getBooleanExtra("first", false);
        // Not a first run: the user opened the tips again from the app, so leaving is done with
        // the toolbar's up arrow and every skip or start control is hidden.
        if(!firstRun){
            mToolbar.setVisibility(View.VISIBLE);
            setSupportActionBar(this.mToolbar);
            final ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
                supportActionBar.setTitle(getString(R.string.tab_tip));
            }
            mBtnGoApp.setVisibility(View.GONE);
            mBtnSkip.setVisibility(View.GONE);
            mLayoutSkip.setVisibility(View.GONE);
        } else {
            // First run: the skip layout is shown and the start button starts hidden. The page
            // listener below then switches between skip and start.
            mBtnGoApp.setVisibility(View.GONE);
            mToolbar.setVisibility(View.GONE);
            mLayoutSkip.setVisibility(View.VISIBLE);
        }
        mScroll.setAdapter(new UserTipPagerAdapter(getSupportFragmentManager()));
        mScroll.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position plus the fraction scrolled moves the dot smoothly: halfway from page 1
                // to page 2 gives 1.5.
                mCirclePageIndicator.setIndicatorPosition(position + positionOffset);

            }

            @Override
            public void onPageSelected(int position) {
                // Position 5 is the sixth and last page, matching setPageCount(6) below. Both
                // numbers must change together if the number of tip pages changes.
                if (position == 5 && firstRun) {
                    mBtnGoApp.setVisibility(View.VISIBLE);
                    mBtnSkip.setVisibility(View.GONE);
                }
                // Going back from the last page hides start and shows skip again. When firstRun is
                // false neither branch runs, so both buttons stay hidden.
                if (firstRun && position != 5) {
                    mBtnGoApp.setVisibility(View.GONE);
                    mBtnSkip.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mCirclePageIndicator.setPageCount(6);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean result = false;
        // The home id is the toolbar's up arrow, which only shows when firstRun is false.
        if (item.getItemId() == android.R.id.home) {
            tracker.logEvent("USER_TIPS_FINISH");
            finish();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @OnClick(R.id.btn_start)
    public void goApp() {
        tracker.logEvent("USER_TIPS_CLICK_START");
        goToMain();
    }

    @OnClick(R.id.skip)
    public void skipApp() {
        tracker.logEvent("USER_TIPS_CLICK_SKIP");
        goToMain();
    }

    /**
     * finish() is called after starting MainActivity, so pressing back from the main screen does
     * not return to the tips. The transition override must come right after the activity is
     * started to apply to that change.
     */
    private void goToMain(){
        // open main activity
        openActivity(MainActivity.class);
        // add anim
        overridePendingTransition(R.anim.expand_in, R.anim.expand_out);
        finish();
    }
}

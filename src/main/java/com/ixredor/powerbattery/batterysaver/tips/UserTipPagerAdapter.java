package com.ixredor.powerbattery.batterysaver.tips;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Supplies the tip pages; the count must match UserTipActivity's page indicator and last-page
 * index.
 */
public class UserTipPagerAdapter extends FragmentPagerAdapter {
    public static final int PAGE_COUNT = 6;

    public UserTipPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return UserTipFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}

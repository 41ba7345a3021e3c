/*
 * Connects SettingActivity to ButterKnife: bind passes target, finder and source into a new
 * SettingActivityBinding, returned as the Unbinder that later releases the bindings.
 */
package com.ixredor.powerbattery.batterysaver.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.SettingActivityBinding;

public final class SettingActivity_ViewBinder implements ViewBinder<SettingActivity> {
    @Override
    public Unbinder bind(Finder finder, SettingActivity target, Object source) {
        return new SettingActivityBinding<>(target, finder, source);
    }
}

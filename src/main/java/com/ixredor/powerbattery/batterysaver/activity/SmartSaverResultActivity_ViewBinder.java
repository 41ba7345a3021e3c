/*
 * Connects SmartSaverResultActivity to ButterKnife: bind passes target, finder and source into a
 * new SmartSaverResultActivityBinding, returned as the Unbinder that later releases the bindings.
 */
package com.ixredor.powerbattery.batterysaver.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.SmartSaverResultActivityBinding;

public final class SmartSaverResultActivity_ViewBinder implements ViewBinder<SmartSaverResultActivity> {
    @Override
    public Unbinder bind(Finder finder, SmartSaverResultActivity target, Object source) {
        return new SmartSaverResultActivityBinding<>(target, finder, source);
    }
}

/*
 * Connects PolicyActivity to ButterKnife: bind passes target, finder and source into a new
 * PolicyActivityBinding, returned as the Unbinder that later releases the bindings.
 */
package com.ixredor.powerbattery.batterysaver.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.PolicyActivityBinding;

public final class PolicyActivity_ViewBinder implements ViewBinder<PolicyActivity> {
    @Override
    public Unbinder bind(Finder finder, PolicyActivity target, Object source) {
        return new PolicyActivityBinding<>(target, finder, source);
    }
}

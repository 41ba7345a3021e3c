/*
 * Connects ResultActivity to ButterKnife: bind passes target, finder and source into a new
 * ResultActivityBinding, returned as the Unbinder that later releases the bindings.
 */
package com.ixredor.powerbattery.batterysaver.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.ResultActivityBinding;

public final class ResultActivity_ViewBinder implements ViewBinder<ResultActivity> {
    @Override
    public Unbinder bind(Finder finder, ResultActivity target, Object source) {
        return new ResultActivityBinding<>(target, finder, source);
    }
}

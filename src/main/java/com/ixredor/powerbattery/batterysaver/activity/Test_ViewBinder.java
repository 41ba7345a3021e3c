/*
 * Connects Test to ButterKnife; bind wraps target, finder and source in a TestBinding and returns
 * it as the Unbinder.
 */
package com.ixredor.powerbattery.batterysaver.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.TestBinding;

public final class Test_ViewBinder implements ViewBinder<Test> {
    @Override
    public Unbinder bind(Finder finder, Test target, Object source) {
        return new TestBinding<>(target, finder, source);
    }
}

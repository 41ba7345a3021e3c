/*
 * Binds NewOptimizeActivity by handing it, the finder and the source to
 * NewOptimizeActivityUnbinder; bind casts the target first.
 */
package com.ixredor.powerbattery.batterysaver.optimize;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.NewOptimizeActivityUnbinder;

public final class NewOptimizeActivity_ViewBinder implements ViewBinder {
    public Unbinder bindActivity(Finder finder, NewOptimizeActivity activity, Object source) {
        return new NewOptimizeActivityUnbinder<>(activity, finder, source);
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return bindActivity(finder, (NewOptimizeActivity) target, source);
    }
}

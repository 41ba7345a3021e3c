package com.ixredor.powerbattery.batterysaver.optimize;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.NewOptimizeActivityUnbinder;

public final class NewOptimizeActivity_ViewBinder implements ViewBinder {
    public Unbinder bindActivity(Finder finder, NewOptimizeActivity activity, Object obj) {
        return new NewOptimizeActivityUnbinder<>(activity, finder, obj);
    }

    @Override
    public Unbinder bind(Finder finder, Object headTarget, Object obj) {
        // Any target that is not a NewOptimizeActivity throws ClassCastException here.
        return bindActivity(finder, (NewOptimizeActivity) headTarget, obj);
    }
}

package com.ixredor.powerbattery.batterysaver.optimize;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.OptimizeActivityUnbinder;

/**
 * ButterKnife binder. Field binding is done by OptimizeActivityUnbinder.
 */
public final class OptimizeActivity_ViewBinder implements ViewBinder {
  public Unbinder bindActivity(Finder finder, OptimizeActivity activity, Object obj) {
    return new OptimizeActivityUnbinder<>(activity, finder, obj);
  }

  @Override
  public Unbinder bind(Finder finder, Object headTarget, Object obj) {
    // Any target that is not an OptimizeActivity throws ClassCastException here.
    return bindActivity(finder, (OptimizeActivity)headTarget, obj);
  }
}

/*
 * Binds OptimizeActivity through OptimizeActivityUnbinder; bind casts the target to
 * OptimizeActivity first.
 */
package com.ixredor.powerbattery.batterysaver.optimize;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.OptimizeActivityUnbinder;

public final class OptimizeActivity_ViewBinder implements ViewBinder {
  public Unbinder bindActivity(Finder finder, OptimizeActivity activity, Object source) {
    return new OptimizeActivityUnbinder<>(activity, finder, source);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindActivity(finder, (OptimizeActivity)target, source);
  }
}

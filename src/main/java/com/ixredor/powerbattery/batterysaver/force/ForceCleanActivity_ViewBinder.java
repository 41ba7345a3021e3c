package com.ixredor.powerbattery.batterysaver.force;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.ForceCleanActivityBinding;

public final class ForceCleanActivity_ViewBinder implements ViewBinder<ForceCleanActivity> {
  @Override
  public Unbinder bind(Finder finder, ForceCleanActivity target, Object source) {
    return new ForceCleanActivityBinding<>(target, finder, source);
  }
}

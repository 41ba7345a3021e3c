package com.ixredor.powerbattery.batterysaver.mode;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.NewModeActivityUnbinder;

/**
 * Binds the annotated views and click handlers of NewModeActivity, returning the matching
 * unbinder.
 */
public final class NewModeActivity_ViewBinder implements ViewBinder<NewModeActivity> {
  @Override
  public Unbinder bind(Finder finder, NewModeActivity target, Object source) {
    return new NewModeActivityUnbinder<>(target, finder, source);
  }
}

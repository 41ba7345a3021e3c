package com.ixredor.powerbattery.batterysaver.mode;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.ModeActivityUnbinder;

/**
 * Binds the annotated views of ModeActivity to a given source, returning the matching unbinder.
 */
public final class ModeActivity_ViewBinder implements ViewBinder<ModeActivity> {
  @Override
  public Unbinder bind(Finder finder, ModeActivity target, Object source) {
    return new ModeActivityUnbinder<>(target, finder, source);
  }
}

/*
 * Butter Knife binder for ProcessActivity: bind passes the target, finder and view source to
 * ProcessActivityUnbinder and returns it as the Unbinder.
 */
package com.ixredor.powerbattery.batterysaver.cooler;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.ProcessActivityUnbinder;

public final class ProcessActivity_ViewBinder implements ViewBinder<ProcessActivity> {
  @Override
  public Unbinder bind(Finder finder, ProcessActivity target, Object source) {
    return new ProcessActivityUnbinder<>(target, finder, source);
  }
}

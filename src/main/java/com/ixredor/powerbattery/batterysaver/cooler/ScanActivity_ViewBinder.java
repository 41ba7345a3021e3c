/*
 * Butter Knife binder for ScanActivity: bind passes the target, finder and view source to
 * ScanActivityUnbinder and returns it as the Unbinder.
 */
package com.ixredor.powerbattery.batterysaver.cooler;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.ScanActivityUnbinder;

public final class ScanActivity_ViewBinder implements ViewBinder<ScanActivity> {
  @Override
  public Unbinder bind(Finder finder, ScanActivity target, Object source) {
    return new ScanActivityUnbinder<>(target, finder, source);
  }
}

/*
 * ButterKnife view binder for ChargingSmartActivity that returns a new
 * ChargingSmartActivityBinding, built from target, finder and source, as the Unbinder.
 */
package com.ixredor.powerbattery.batterysaver.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.ChargingSmartActivityBinding;

public final class ChargingSmartActivity_ViewBinder implements ViewBinder<ChargingSmartActivity> {
  @Override
  public Unbinder bind(Finder finder, ChargingSmartActivity target, Object source) {
    return new ChargingSmartActivityBinding<>(target, finder, source);
  }
}

package com.ixredor.powerbattery.batterysaver.force;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.PowerBoostAnimationViewUnbinder;

/**
 * Binds the annotated fields and click handler of PowerBoostAnimationView, returning the unbinder
 * used on detach.
 */
public final class PowerBoostAnimationView_ViewBinder implements ViewBinder<PowerBoostAnimationView> {
  @Override
  public Unbinder bind(Finder finder, PowerBoostAnimationView target, Object source) {
    return new PowerBoostAnimationViewUnbinder<>(target, finder, source);
  }
}

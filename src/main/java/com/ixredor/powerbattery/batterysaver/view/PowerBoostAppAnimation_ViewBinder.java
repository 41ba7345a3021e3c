package com.ixredor.powerbattery.batterysaver.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.PowerBoostAppAnimationBinding;

/**
 * ButterKnife view binder for PowerBoostAppAnimation: bind hands the target, finder and source to
 * PowerBoostAppAnimationBinding and returns that object as the Unbinder.
 */
public final class PowerBoostAppAnimation_ViewBinder implements ViewBinder<PowerBoostAppAnimation> {
  @Override
  public Unbinder bind(Finder finder, PowerBoostAppAnimation target, Object source) {
    return new PowerBoostAppAnimationBinding<>(target, finder, source);
  }
}

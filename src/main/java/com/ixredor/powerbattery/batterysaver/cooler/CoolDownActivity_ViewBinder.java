/*
 * Butter Knife binder for CoolDownActivity: bind passes the target, finder and view source to
 * CoolDownActivityUnbinder and returns it as the Unbinder.
 */
package com.ixredor.powerbattery.batterysaver.cooler;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.CoolDownActivityUnbinder;

public final class CoolDownActivity_ViewBinder implements ViewBinder<CoolDownActivity> {
  @Override
  public Unbinder bind(Finder finder, CoolDownActivity target, Object source) {
    return new CoolDownActivityUnbinder<>(target, finder, source);
  }
}

/*
 * Butter Knife binder for UserTipActivity: bind passes the target, finder and view source to
 * UserTipActivityBinding and returns it as the Unbinder.
 */
package com.ixredor.powerbattery.batterysaver.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.UserTipActivityBinding;

public final class UserTipActivity_ViewBinder implements ViewBinder<UserTipActivity> {
  @Override
  public Unbinder bind(Finder finder, UserTipActivity target, Object source) {
    return new UserTipActivityBinding<>(target, finder, source);
  }
}

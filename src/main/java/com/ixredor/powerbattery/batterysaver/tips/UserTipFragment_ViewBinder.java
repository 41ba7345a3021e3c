package com.ixredor.powerbattery.batterysaver.tips;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.TipFragmentBinding;

/**
 * ButterKnife finds this binder by class name, so the name must keep matching UserTipFragment.
 */
public final class UserTipFragment_ViewBinder implements ViewBinder<UserTipFragment> {
  @Override
  public Unbinder bind(Finder finder, UserTipFragment target, Object source) {
    return new TipFragmentBinding<>(target, finder, source);
  }
}

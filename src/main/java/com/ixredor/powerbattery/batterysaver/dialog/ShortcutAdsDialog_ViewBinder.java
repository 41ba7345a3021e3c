package com.ixredor.powerbattery.batterysaver.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.ShortcutAdsDialogBinding;

/**
 * ButterKnife finds this binder by class name, so the name must keep matching ShortcutAdsDialog.
 */
public final class ShortcutAdsDialog_ViewBinder implements ViewBinder<ShortcutAdsDialog> {
  @Override
  public Unbinder bind(Finder finder, ShortcutAdsDialog target, Object source) {
    return new ShortcutAdsDialogBinding<>(target, finder, source);
  }
}

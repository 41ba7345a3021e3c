package com.ixredor.powerbattery.batterysaver.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.DialogGiftBinding;

/**
 * ButterKnife finds this binder by class name, so the name must keep matching DialogGift.
 */
public final class DialogGift_ViewBinder implements ViewBinder<DialogGift> {
  @Override
  public Unbinder bind(Finder finder, DialogGift target, Object source) {
    return new DialogGiftBinding<>(target, finder, source);
  }
}

package com.ixredor.powerbattery.batterysaver.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.DialogGiftAnimBinding;

/**
 * ButterKnife finds this binder by class name, so the name must keep matching DialogGiftAnim.
 */
public final class DialogGiftAnim_ViewBinder implements ViewBinder<DialogGiftAnim> {
  @Override
  public Unbinder bind(Finder finder, DialogGiftAnim target, Object source) {
    return new DialogGiftAnimBinding<>(target, finder, source);
  }
}

/*
 * ButterKnife view binder for AboutActivity that returns a new AboutActivityBinding, built from
 * target, finder and source, as the Unbinder.
 */
package com.ixredor.powerbattery.batterysaver.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.AboutActivityBinding;

public final class AboutActivity_ViewBinder implements ViewBinder<AboutActivity> {
  @Override public Unbinder bind(Finder finder, AboutActivity target, Object source) {
    return new AboutActivityBinding<>(target, finder, source);
  }
}

/*
 * ButterKnife view binder for FeedbackActivity that returns a new FeedbackActivityBinding, built
 * from target, finder and source, as the Unbinder.
 */
package com.ixredor.powerbattery.batterysaver.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.FeedbackActivityBinding;

public final class FeedbackActivity_ViewBinder implements ViewBinder<FeedbackActivity> {
  @Override public Unbinder bind(Finder finder, FeedbackActivity target, Object source) {
    return new FeedbackActivityBinding<>(target, finder, source);
  }
}

/*
 * Tells the Butter Knife view-binding framework how to bind a LicenseActivity: each bind call
 * returns a new LicenseActivityBinding, built from the target activity, the finder and the source,
 * which acts as the Unbinder.
 */
package com.ixredor.powerbattery.batterysaver.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.LicenseActivityBinding;

// Generated
public final class LicenseActivity_ViewBinder implements ViewBinder<LicenseActivity> {
  @Override public Unbinder bind(final Finder finder, final LicenseActivity target,
      Object source) {
    return new LicenseActivityBinding<>(target, finder, source);
  }
}

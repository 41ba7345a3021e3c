/*
 * Connects ShortcutActivity to ButterKnife: bind passes target, finder and source into a new
 * ShortcutActivityBinding, returned as the Unbinder that later releases the bindings.
 */
package com.ixredor.powerbattery.batterysaver.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.ShortcutActivityBinding;

public final class ShortcutActivity_ViewBinder implements ViewBinder<ShortcutActivity> {
    @Override
    public Unbinder bind(Finder finder, ShortcutActivity target, Object source) {
        return new ShortcutActivityBinding<>(target, finder, source);
    }
}

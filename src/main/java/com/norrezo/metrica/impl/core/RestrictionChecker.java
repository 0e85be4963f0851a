/*
 * Adapts ActivityManager.isBackgroundRestricted to ThrowingFunction. apply casts its argument to
 * ActivityManager, so an argument of any other type throws ClassCastException.
 */
package com.norrezo.metrica.impl.core;

import android.app.ActivityManager;

final class RestrictionChecker<T, R> implements ThrowingFunction {

    public static final RestrictionChecker INSTANCE = new RestrictionChecker<>();

    RestrictionChecker() {
    }

    @Override
    public Object apply(Object obj) {
        return Boolean.valueOf(((ActivityManager) obj).isBackgroundRestricted());
    }
}

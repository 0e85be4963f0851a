/*
 * Keeps one process-wide context in a volatile field. setContext stores it, and getContext returns
 * it or throws IllegalStateException until it is set.
 */
package com.hihonor.gamecenter.fallback.core;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the application context for the fallback core. Callers read it as INSTANCE, instance or
 * Companion: one object.
 */
public final class AppContextHolder {
    @NotNull
    public static final AppContextHolder INSTANCE = new AppContextHolder();
    /**
     * instance and Companion point at the same object as INSTANCE, so a context set through one is
     * seen through all three.
     */
    @NotNull
    public static final AppContextHolder instance = INSTANCE;
    @NotNull
    public static final AppContextHolder Companion = INSTANCE;
    private volatile Context context;

    private AppContextHolder() {
    }

    @NotNull
    public final Context getContext() {
        // Read once into a local so that the null check and the return see the same value even if
        // another thread sets it in between.
        Context value = context;
        if (value == null) {
            throw new IllegalStateException("context not set: the SDK has not been given the application");
        }
        return value;
    }

    public final void setContext(@NotNull Context context) {
        // Stores the application context in place of the given one, and falls back to the given
        // context when getApplicationContext returns null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}

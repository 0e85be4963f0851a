/*
 * Stores the given context once per process in the shared holder that the interceptors read. Later
 * calls change nothing, even when they pass another context.
 */
package com.hihonor.gamecenter.fallback.core.network.http.init;

import android.content.Context;

import com.hihonor.gamecenter.fallback.core.AppContextHolder;

import org.jetbrains.annotations.NotNull;

/**
 * Prepares the network layer once: the context its interceptors read.
 */
public final class NetworkInitializer {
    private static volatile boolean initialized;

    private NetworkInitializer() {
    }

    /**
     * Synchronized together with the flag check, so two first calls cannot both set the context.
     */
    public static synchronized void init(@NotNull Context context) {
        if (initialized) {
            return;
        }
        AppContextHolder.INSTANCE.setContext(context);
        initialized = true;
    }
}

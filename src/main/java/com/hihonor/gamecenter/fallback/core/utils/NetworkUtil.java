package com.hihonor.gamecenter.fallback.core.utils;

import org.jetbrains.annotations.NotNull;

/**
 * The network check under the name the dialogs use; it is NetworkState's.
 */
public final class NetworkUtil {
    @NotNull
    public static final NetworkUtil INSTANCE = new NetworkUtil();

    private NetworkUtil() {
    }

    public final boolean isNetworkAvailable() {
        return NetworkState.instance.isNetworkAvailable();
    }
}

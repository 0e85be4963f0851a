/*
 * Reports whether the active network from ConnectivityManager is connected, through one shared
 * instance that gets the application context from AppContextHolder.
 */
package com.hihonor.gamecenter.fallback.core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.hihonor.gamecenter.fallback.core.AppContextHolder;

import org.jetbrains.annotations.NotNull;

/**
 * Whether the device is connected.
 */
public final class NetworkState {
    @NotNull
    public static final NetworkState instance = new NetworkState();

    private NetworkState() {
    }

    @SuppressWarnings("deprecation")
    public final boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) AppContextHolder.INSTANCE.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing system service and the absence of an active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A network that exists but is not connected also gives false.
        return info != null && info.isConnected();
    }
}

/*
 * Execution policy that lets a network task run unless the device's connection state, read from
 * NetworkState on every call, is in the blocked set.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

import com.norrezo.metrica.networktasks.api.IExecutionPolicy;

import java.util.EnumSet;

public class NetworkChecker implements IExecutionPolicy {
    private static final EnumSet<NetworkState.ConnectionType> blockedStates;
    private final Context context;
    private ScanListener stateProvider;

    public NetworkChecker(Context context) {
        this.stateProvider = new DefaultScanListener();
        this.context = context;
    }

    @Override
    public boolean canBeExecuted() {
        ScanListener provider = this.stateProvider;
        Context ctx = this.context;
        ((DefaultScanListener) provider).getClass();
        NetworkState.ConnectionType networkState = NetworkState.getState(ctx);
        // Decided fresh each call, so a task blocked now can pass on a later check once the device
        // is back online.
        return !blockedStates.contains(networkState);
    }

    static {
        // Only OFFLINE blocks execution; any other ConnectionType passes.
        blockedStates = EnumSet.of(NetworkState.ConnectionType.OFFLINE);
    }
}

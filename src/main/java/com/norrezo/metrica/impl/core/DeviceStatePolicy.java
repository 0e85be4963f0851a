/*
 * Lets a network task run only while the active network reports itself connected; canBeExecuted
 * asks ConnectivityManager on every call and keeps no state between calls.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.norrezo.metrica.networktasks.api.IExecutionPolicy;

/**
 * A request may run while the device has a connected network.
 */
public class DeviceStatePolicy implements IExecutionPolicy {

    private final Context context;

    public DeviceStatePolicy(Context context) {
        this.context = context;
    }

    @Override
    public boolean canBeExecuted() {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing manager or no active network counts as not connected, and any exception
            // from the lookup also yields false.
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (Throwable e) {
            return false;
        }
    }
}

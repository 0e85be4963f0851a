/*
 * Common interface for the broadcast and callback ways of watching connectivity, driven by
 * ConnectivityMonitor.
 */
package com.valnezo.sdk.service.Connectivity;

import android.content.Context;

import org.json.JSONObject;

public interface ConnectivityStrategy {
    void register(Context context);
    void unregister(Context context);
    void stop();
    JSONObject getNetworkInfo(Context context);
}

package com.valnezo.sdk.service.Connectivity;

import android.content.Context;

import com.valnezo.sdk.service.ServiceDataStore;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the service data store's connection entries up to date with the network events of the
 * strategy that the config picks. One monitor runs in a process.
 */
public class NetworkStateMonitor extends ConnectivityMonitor {
    static final String CONNECTION_TYPE = "connectionType";
    static final String NETWORK_INFO = "networkInfo";
    private static NetworkStateMonitor running;

    private NetworkStateMonitor(JSONObject config, Context context) {
        super(config, context);
    }

    /**
     * Makes and registers the process's monitor, once.
     */
    public static synchronized void start(Context context, JSONObject config) {
        if (running == null) {
            running = new NetworkStateMonitor(config, context);
            running.registerStrategy(context);
        }
    }

    @Override
    public void onNetworkAvailable(String networkType, JSONObject networkInfo) {
        store(networkType, networkInfo);
    }

    @Override
    public void onNetworkChanged(String networkType, JSONObject networkInfo) {
        store(networkType, networkInfo);
    }

    @Override
    public void onNetworkLost() {
        store("none", new JSONObject());
    }

    private void store(String networkType, JSONObject networkInfo) {
        try {
            ServiceDataStore.getInstance().storeJsonObject(new JSONObject().put(CONNECTION_TYPE, networkType).put(NETWORK_INFO, networkInfo));
        } catch (JSONException ignored) {
        }
    }
}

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
    private static Context startedWith;

    private NetworkStateMonitor(JSONObject config, Context context) {
        super(config, context);
    }

    /**
     * Makes and registers the application's monitor, once.
     */
    public static synchronized void start(Context context, JSONObject config) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (startedWith != app) {
            startedWith = app;
            running = new NetworkStateMonitor(config, app);
            running.registerStrategy(app);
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

package com.norrezo.metrica.impl.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's connection as the service's modules follow it (StateManager2): read from the
 * connectivity service; registered listeners hear each change of the connection type, from the
 * system's connectivity broadcast.
 */
public class ConnectionMonitor {

    public interface ConnectionListener {
        void onConnectionChanged(NetworkState.ConnectionType type);
    }

    private final Context context;
    private final List<ConnectionListener> listeners = new ArrayList<>();
    private NetworkState.ConnectionType last;
    private BroadcastReceiver receiver;

    public ConnectionMonitor(Context context) {
        this.context = context;
    }

    public NetworkState.ConnectionType getConnectionType() {
        return NetworkState.getState(context);
    }

    /**
     * The first listener starts the watch of the connectivity broadcast.
     */
    public synchronized void registerListener(ConnectionListener listener) {
        listeners.add(listener);
        if (receiver == null) {
            last = getConnectionType();
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    onConnectivityChanged();
                }
            };
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    /**
     * Tells the listeners only when the type differs from the one seen before.
     */
    void onConnectivityChanged() {
        NetworkState.ConnectionType type = getConnectionType();
        List<ConnectionListener> toTell;
        synchronized (this) {
            if (type == last) {
                return;
            }
            last = type;
            toTell = new ArrayList<>(listeners);
        }
        for (ConnectionListener listener : toTell) {
            listener.onConnectionChanged(type);
        }
    }

    /**
     * The connection as one of the location module's sources (StatCollector's snapshot): Wi-Fi or
     * cell, else unknown (ours).
     */
    public LocationSource getHostInfo() {
        switch (getConnectionType()) {
            case WIFI:
                return LocationSource.WIFI;
            case CELL:
                return LocationSource.CELL;
            default:
                return LocationSource.UNKNOWN;
        }
    }
}

package com.norrezo.metrica.impl.core;

import java.util.ArrayList;
import java.util.List;

/**
 * One of the service's four built-in session observers: the app's state as the sessions set it
 * (the files read it as "network type"; the billing collector gets it as the app state provider).
 */
public class NetworkMonitor implements SessionObserver {

    @Override
    public void onSessionStart() {
        setState(NetworkType2.VISIBLE);
    }

    @Override
    public void onSessionEnd() {
        setState(NetworkType2.BACKGROUND);
    }

    /**
     * The app's state as the sessions set it: unknown before the first session, visible while a
     * session runs, in the background after it ends.
     */
    public enum NetworkType2 {
        UNKNOWN,
        BACKGROUND,
        VISIBLE
    }

    /**
     * Told of each change of the state.
     */
    public interface NetworkListener {
        void onNetworkTypeChanged(NetworkType2 type);
    }

    private final List<NetworkListener> listeners = new ArrayList<>();
    private NetworkType2 state = NetworkType2.UNKNOWN;

    public synchronized NetworkType2 getNetworkType() {
        return state;
    }

    /**
     * Returns the state now; the listener hears only later changes.
     */
    public synchronized NetworkType2 addListener(NetworkListener listener) {
        listeners.add(listener);
        return state;
    }

    private void setState(NetworkType2 newState) {
        List<NetworkListener> toTell;
        synchronized (this) {
            if (state == newState) {
                return;
            }
            state = newState;
            toTell = new ArrayList<>(listeners);
        }
        for (NetworkListener listener : toTell) {
            listener.onNetworkTypeChanged(newState);
        }
    }

    /**
     * The device's active network as the stat snapshot reads it (LocationSource.fromState); null
     * when none or unreadable.
     */
    public android.net.NetworkInfo getNetworkState() {
        try {
            android.net.ConnectivityManager manager = (android.net.ConnectivityManager) ServiceLocator.getInstance()
                    .getContext().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
            return manager == null ? null : manager.getActiveNetworkInfo();
        } catch (Throwable ignored) {
            return null;
        }
    }
}

/*
 * Keeps the current service settings chosen from a list of state rules: the first rule whose
 * condition includes both the current connection type and the current network type. Connection and
 * network callbacks, and refresh, re-evaluate the rules under this instance's monitor. Only a real
 * change is saved and sent to listeners. setConfig replaces the rules, then always saves and
 * notifies. bind must be called to start receiving monitor callbacks.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Chooses the service settings that match the current connection and network type,
 * stores them and notifies listeners.
 */
public class StateManager2 implements
        ConnectionMonitor.ConnectionListener,
        NetworkMonitor.NetworkListener {

    /**
     * This set is changed and iterated only while the instance monitor is held. As a HashSet, it
     * ignores a second add of the same listener.
     */
    private final Set<StateListener> listeners = new HashSet<>();

    /**
     * volatile lets threads that do not hold the monitor read the latest settings.
     */
    private volatile ServiceSettings state;
    private final Observer stateStorage;
    private final NetworkMonitor networkMonitor;
    private final ConnectionMonitor connectionMonitor;

    private List<StateRule> configs;

    private final Object lock = new Object();

    public StateManager2(final Context context) {
        this(ServiceLocator.getInstance().getConnectionMonitor(),
                Observer.getInstance(context),
                new ReportConfig.ConfigStore(context),
                ServiceLocator.getInstance().getNetworkMonitor());
    }

    StateManager2(
            ConnectionMonitor connectionMonitor,
            Observer stateStorage,
            ReportConfig.ConfigStore configStorage,
            NetworkMonitor networkMonitor) {
        this.connectionMonitor = connectionMonitor;
        this.stateStorage = stateStorage;
        this.networkMonitor = networkMonitor;
        // The rules are loaded once here, and after that only setConfig replaces them.
        this.configs = configStorage.load().getStateRules();
    }

    private ServiceSettings resolveState() {
        final NetworkMonitor.NetworkType2 type = networkMonitor.getNetworkType();
        final NetworkState.ConnectionType connection = connectionMonitor.getConnectionType();

        ServiceSettings newState = null;
        // List order decides the outcome: the first match wins. If no rule matches, the result is
        // null.
        for (StateRule config: this.configs) {
            if (config.condition.connectionTypes.contains(connection)
                    && config.condition.networkTypes.contains(type)) {
                newState = config.settings;
                break;
            }
        }
        return newState;
    }

    // Callers hold the lock of this instance.
    private void applyState() {
        final ServiceSettings newState = resolveState();
        // When the result is unchanged, even null to null, there is no save and no listener call.
        if (!CommonUtils.equalsNullSafe(this.state, newState)) {
            stateStorage.save(newState);
            this.state = newState;

            final ServiceSettings state = this.state;
            for (StateListener listener : listeners) {
                listener.onStateChanged(state);
            }
        }
    }

    @Override
    public void onConnectionChanged(NetworkState.ConnectionType type) {
        synchronized (this) {
            applyState();
        }
    }

    /**
     * Unlike applyState, this method saves and notifies even when the resolved settings are equal
     * to the old ones.
     */
    public void setConfig(ReportConfig config) {
        synchronized (this) {
            this.configs = config.getStateRules();
            this.state = resolveState();
            // The new config is stored together with the settings chosen from it.
            stateStorage.save(config, state);
            final ServiceSettings state = this.state;
            for (StateListener listener : listeners) {
                listener.onStateChanged(state);
            }
        }
    }

    public void addListener(StateListener listener) {
        synchronized (this) {
            listeners.add(listener);
        }
    }

    @Override
    public void onNetworkTypeChanged(NetworkMonitor.NetworkType2 type) {
        synchronized (this) {
            applyState();
        }
    }

    public void bind() {
        // Registration uses the separate lock object, not the instance monitor that the callbacks
        // take.
        synchronized (lock) {
            connectionMonitor.registerListener(this);

            networkMonitor.addListener(this);
        }
    }

    public void refresh() {
        synchronized (this) {
            applyState();
        }
    }
}

package com.norrezo.metrica.impl.core;

/**
 * One rule of the startup config's state rules; the config only stores and hands on the list.
 */
public class StateRule {

    /**
     * When the rule applies: the connection types and app states it names.
     */
    public static class Condition {
        public final java.util.Collection<NetworkState.ConnectionType> connectionTypes;
        public final java.util.Collection<NetworkMonitor.NetworkType2> networkTypes;

        public Condition(java.util.Collection<NetworkState.ConnectionType> connectionTypes,
                         java.util.Collection<NetworkMonitor.NetworkType2> networkTypes) {
            this.connectionTypes = connectionTypes;
            this.networkTypes = networkTypes;
        }
    }

    public final Condition condition;

    /**
     * The service settings that apply while the condition holds.
     */
    public final ServiceSettings settings;

    public StateRule(Condition condition, ServiceSettings settings) {
        this.condition = condition;
        this.settings = settings;
    }
}

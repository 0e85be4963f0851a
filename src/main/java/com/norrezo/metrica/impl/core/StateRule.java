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

    /**
     * The app's state a stored record was made in (ContentRecord), stored by name; the same states
     * as NetworkMonitor.NetworkType2. The names are ours: the files give none.
     */
    public enum RuleKind {
        UNKNOWN, BACKGROUND, VISIBLE;

        /**
         * Null for a null or unknown name (RequestMapper then sends its default).
         */
        public static RuleKind fromValue(String value) {
            for (RuleKind kind : values()) {
                if (kind.name().equals(value)) {
                    return kind;
                }
            }
            return null;
        }
    }
}

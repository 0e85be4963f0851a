package com.norrezo.metrica.impl.core;

/**
 * A kind of session: its type and timeout in seconds (SessionPolicyBuilder builds it).
 */
public class SessionBucket {

    private final ConfigModel type;
    private final int timeoutSeconds;

    SessionBucket(ConfigModel type, int timeoutSeconds) {
        this.type = type;
        this.timeoutSeconds = timeoutSeconds;
    }

    public ConfigModel getType() {
        return type;
    }

    public int getTimeoutSeconds() {
        return timeoutSeconds;
    }
}

package com.norrezo.metrica.impl.core;

/**
 * Builds a SessionBucket: a session type and its timeout. Without withTimeout the timeout is
 * SessionConstants.TIMEOUT_SECONDS.
 */
public class SessionPolicyBuilder {

    private final ConfigModel type;
    private int timeoutSeconds = SessionConstants.TIMEOUT_SECONDS;

    private SessionPolicyBuilder(ConfigModel type) {
        this.type = type;
    }

    public static SessionPolicyBuilder forType(ConfigModel type) {
        return new SessionPolicyBuilder(type);
    }

    public SessionPolicyBuilder withTimeout(int seconds) {
        this.timeoutSeconds = seconds;
        return this;
    }

    public SessionBucket build() {
        return new SessionBucket(type, timeoutSeconds);
    }
}

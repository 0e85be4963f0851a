package com.norrezo.metrica.impl.core;

/**
 * Session timing shared by the service core.
 */
public final class SessionConstants {
    /** Seconds without an event after which a session ends, unless the reporter sets its own. */
    public static final int TIMEOUT_SECONDS = 10;

    private SessionConstants() {
    }
}

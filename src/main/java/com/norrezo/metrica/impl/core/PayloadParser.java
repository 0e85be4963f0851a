package com.norrezo.metrica.impl.core;

import android.os.Bundle;

/**
 * An event the library builds for a reporter: its value, name, type and the count kept in extra,
 * with the reporter's logger.
 */
public class PayloadParser extends Event {

    private final EventLogger logger;

    public PayloadParser(EventLogger logger) {
        this.logger = logger;
    }

    public PayloadParser(String value, String name, int type, int extra, EventLogger logger) {
        super(name, value, type);
        this.extra = extra;
        this.logger = logger;
    }

    /**
     * A regular event named name.
     */
    public static PayloadParser create(String name, EventLogger logger) {
        return new PayloadParser(null, name, EventType.REGULAR.getTypeId(), 0, logger);
    }

    public Event withBundle(Bundle bundle) {
        setPayload(bundle);
        return this;
    }

    public Event withSessionId(String sessionId) {
        setSessionId(sessionId);
        return this;
    }

    public EventLogger getLogger() {
        return logger;
    }
}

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

    /** The counters an event read from a file carries. */
    public enum Field {
        EXTRA,
        APP_VERSION
    }

    /** An event of the given type whose value is bytes (Base64 text), named by its source. */
    public PayloadParser(byte[] bytes, String source, int type, EventLogger logger) {
        this((String) null, source, type, 0, logger);
        setValue(bytes);
    }

    /** This event with the counters fields gives; one it doesn't give stays as it is. */
    public Event parse(java.util.Map<Field, Integer> fields) {
        if (fields.containsKey(Field.EXTRA)) {
            extra = fields.get(Field.EXTRA);
        }
        if (fields.containsKey(Field.APP_VERSION)) {
            setType(fields.get(Field.APP_VERSION));
        }
        return this;
    }
}

package com.norrezo.metrica.impl.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Which event types the app itself reports (they carry the app's environment and are logged with
 * their values), and the error report built from a string value.
 */
public final class RequestFactory2 {

    public static final List<Integer> PRIMARY_TYPE_CODES = Collections.unmodifiableList(Arrays.asList(
            EventType.REGULAR.getTypeId(),
            EventType.PROTO_ITEM.getTypeId(),
            EventType.PRELOAD_INFO.getTypeId(),
            EventType.FROM_FILE.getTypeId()
    ));

    private RequestFactory2() {
    }

    public static boolean isKnownType(int type) {
        return PRIMARY_TYPE_CODES.contains(type);
    }

    public static boolean shouldLog(int type) {
        return isKnownType(type) || type == EventType.KEY_VALUE.getTypeId();
    }

    public static boolean hasValue(int type) {
        return type == EventType.REGULAR.getTypeId() || type == EventType.KEY_VALUE.getTypeId();
    }

    /**
     * A regular event whose value is the given (encoded) error.
     */
    public static Event createErrorRequest(String value, EventLogger logger) {
        return new PayloadParser(value, null, EventType.REGULAR.getTypeId(), 0, logger);
    }
}

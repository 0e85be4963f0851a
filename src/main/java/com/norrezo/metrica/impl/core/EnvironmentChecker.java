package com.norrezo.metrica.impl.core;

/**
 * Names the codes the client reports under: a report type's code gives the type's name.
 */
public final class EnvironmentChecker {

    private EnvironmentChecker() {
    }

    /** The name of the report type with this code, or null for a code no type has. */
    public static String describe(int code) {
        EventType type = EventType.fromValue(code);
        return type == null ? null : type.name();
    }
}

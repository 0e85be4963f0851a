package com.norrezo.metrica.impl.core;

/**
 * The status of one collected value: whether it is available, and why not.
 */
public enum Settings2 {
    OK("OK"),
    AVAILABLE("AVAILABLE"),
    NOT_AVAILABLE("NOT_AVAILABLE"),
    UNAVAILABLE("UNAVAILABLE"),
    DISABLED("DISABLED"),
    INACTIVE("INACTIVE"),
    DEFAULT("DEFAULT");

    public final String value;

    Settings2(String value) {
        this.value = value;
    }

    /**
     * The status stored as value; an unknown or null value gives DEFAULT.
     */
    public static Settings2 fromValue(String value) {
        for (Settings2 status : values()) {
            if (status.value.equals(value)) {
                return status;
            }
        }
        return DEFAULT;
    }
}

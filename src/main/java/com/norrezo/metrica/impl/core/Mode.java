package com.norrezo.metrica.impl.core;

/**
 * Whether an event name was seen before, as UniqueEventLimiter tells it, with the number it is
 * stored under (1 unique, 0 duplicate, -1 not checked).
 */
public enum Mode {
    UNIQUE(1),
    DUPLICATE(0),
    UNCHECKED(-1);

    public final int value;

    Mode(int value) {
        this.value = value;
    }

    /**
     * A null or unknown number gives UNCHECKED.
     */
    public static Mode fromValue(Integer value) {
        if (value != null) {
            for (Mode mode : values()) {
                if (mode.value == value) {
                    return mode;
                }
            }
        }
        return UNCHECKED;
    }
}

package com.torvotro.miterix.sdk.config.enums;

/**
 * What a tap on a video ad does.
 */
public enum TapAction {
    CTR, FULLSCREEN, DO_NOTHING;

    public static TapAction fromValue(String value) {
        for (TapAction t : values()) {
            if (t.name().equalsIgnoreCase(value)) {
                return t;
            }
        }
        return null;
    }
}

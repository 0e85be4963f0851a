package com.torvotro.miterix.sdk.config.enums;

/**
 * Screen orientation a full-screen unit asks for.
 */
public enum Orientation {
    USER, PORTRAIT, LANDSCAPE;

    public static Orientation fromValue(String value) {
        for (Orientation o : values()) {
            if (o.name().equalsIgnoreCase(value)) {
                return o;
            }
        }
        return null;
    }
}

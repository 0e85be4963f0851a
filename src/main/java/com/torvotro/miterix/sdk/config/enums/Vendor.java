package com.torvotro.miterix.sdk.config.enums;

/**
 * Measurement vendors an ad unit may allow.
 */
public enum Vendor {
    MOAT, IAS, OMID;

    public static Vendor fromValue(String value) {
        for (Vendor v : values()) {
            if (v.name().equalsIgnoreCase(value)) {
                return v;
            }
        }
        return null;
    }
}

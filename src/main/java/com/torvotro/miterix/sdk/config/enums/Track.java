package com.torvotro.miterix.sdk.config.enums;

/**
 * Event kinds an ad unit reports; a unit whose tracks lack ERRORS sends no error events.
 */
public enum Track {
    ERRORS, EVENTS, IMPRESSIONS, CLICKS;

    public static Track fromValue(String value) {
        for (Track t : values()) {
            if (t.name().equalsIgnoreCase(value)) {
                return t;
            }
        }
        return null;
    }
}

package com.torvotro.miterix.sdk.config.enums;

import java.util.Locale;

/**
 * The display types an ad unit can have; the remote config and the ad responses name them by
 * their lower-case value.
 */
public enum UnitDisplayType {
    BANNER, MRECT, INTERSTITIAL, REWARDED, DEFAULT, LANDSCAPE, SQUARE, VERTICAL;

    public String value() {
        return name().toLowerCase(Locale.US);
    }

    /**
     * The type for a value as the remote config writes it, or null for none.
     */
    public static UnitDisplayType fromValue(String value) {
        for (UnitDisplayType type : values()) {
            if (type.value().equalsIgnoreCase(value)) {
                return type;
            }
        }
        return null;
    }

    /**
     * Interstitial and rewarded units cover the whole screen.
     */
    public boolean isFullscreenUnit() {
        return this == INTERSTITIAL || this == REWARDED;
    }

    /**
     * The old video layouts, still sent by older configs.
     */
    public boolean isDeprecated() {
        return this == LANDSCAPE || this == SQUARE || this == VERTICAL;
    }

    @Override
    public String toString() {
        return value();
    }
}

package com.miterix.sdk.util;

import com.torvotro.miterix.sdk.config.enums.UnitDisplayType;

public class DisplayTypes {
    /**
     * Null or any other type gives false, since equals is called on the constants.
     */
    public static boolean isFullscreen(UnitDisplayType type) {
        return UnitDisplayType.INTERSTITIAL.equals(type) || UnitDisplayType.REWARDED.equals(type) || UnitDisplayType.VERTICAL.equals(type);
    }
}

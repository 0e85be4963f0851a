package com.miterix.sdk.util;

import com.torvotro.miterix.sdk.config.enums.UnitDisplayType;

public class DisplayTypes {
    /**
     * Null or any other type gives false, since equals is called on the constants.
     */
    public static boolean isFullscreen(UnitDisplayType type) {
        return UnitDisplayType.INTERSTITIAL.equals(type) || UnitDisplayType.REWARDED.equals(type) || UnitDisplayType.VERTICAL.equals(type);
    }

    /**
     * The display type a companion shows in: a full-screen type keeps the screen to itself.
     */
    public static boolean apply(UnitDisplayType type) {
        return isFullscreen(type);
    }
}

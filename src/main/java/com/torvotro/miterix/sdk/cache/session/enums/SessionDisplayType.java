package com.torvotro.miterix.sdk.cache.session.enums;

/**
 * How an ad was shown in a session.
 */
public enum SessionDisplayType {
    BANNER_DISPLAY, RECTANGLE_DISPLAY
}

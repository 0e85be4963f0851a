package com.miterix.sdk.util;

/**
 * Parses the number values of settings.
 */
public class UrlHelper {
    public static int parseIntOr(String value, int defaultValue) {
        return StreamUtils.parseIntOr(value, defaultValue);
    }
}

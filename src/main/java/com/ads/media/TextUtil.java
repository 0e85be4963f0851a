package com.ads.media;

/**
 * Text checks.
 */
public final class TextUtil {
    /** True for a non-null string with a character other than white space. */
    public static boolean isValid(String s) {
        return s != null && s.trim().length() > 0;
    }
}

package com.meldabex.msdk.foundation.tools;

public class StringUtils3 {
    public static String decode(java.lang.String a0) {
        return null;
    }

    public static String encode(java.lang.String a0) {
        return null;
    }

    public static String normalize(java.lang.String a0) {
        return null;
    }

    public static String toUriString(java.lang.String a0) {
        return null;
    }
}

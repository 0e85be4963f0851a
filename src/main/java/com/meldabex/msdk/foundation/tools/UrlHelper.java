package com.meldabex.msdk.foundation.tools;

public class UrlHelper {
    public static String decode(java.lang.String a0) {
        return null;
    }

    public static String encode(java.lang.String a0) {
        return null;
    }
}

package com.meldabex.msdk.foundation.tools;

public class StringUtils2 {
    public static boolean isEmpty(java.lang.String a0) {
        return false;
    }

    public static boolean isNotEmpty(java.lang.String a0) {
        return false;
    }
}

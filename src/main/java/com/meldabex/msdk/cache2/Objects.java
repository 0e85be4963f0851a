package com.meldabex.msdk.cache2;

public class Objects {
    public static boolean isNotNull(com.meldabex.msdk.cache2.EventFilter a0) {
        return false;
    }

    public static boolean isNull(java.lang.Runnable a0) {
        return false;
    }
}

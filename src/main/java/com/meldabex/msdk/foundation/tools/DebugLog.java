package com.meldabex.msdk.foundation.tools;

public class DebugLog {
    public static void d(java.lang.String a0, java.lang.String a1) {
    }

    public static void debug(java.lang.String a0, java.lang.String a1) {
    }

    public static void error(java.lang.String a0, java.lang.String a1, Object a2) {
    }

    public static void info(java.lang.String a0, java.lang.String a1) {
    }
}

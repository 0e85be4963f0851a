package com.meldabex.msdk.foundation.tools;

public class LogTool {
    public static void d(java.lang.String a0, java.lang.String a1) {
    }

    public static void i(java.lang.String a0, java.lang.String a1) {
    }
}

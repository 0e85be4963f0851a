package com.meldabex.msdk.foundation.tools;

public class Logger2 {
    public static void d(java.lang.String a0, java.lang.String a1) {
    }

    public static void debug(java.lang.String a0, java.lang.String a1) {
    }

    public static void e(java.lang.String a0, java.lang.String a1) {
    }

    public static void e(java.lang.String a0, java.lang.String a1, Object a2) {
    }

    public static void error(java.lang.String a0, java.lang.String a1) {
    }

    public static void error(java.lang.String a0, java.lang.String a1, Object a2) {
    }

    public static void i(java.lang.String a0, java.lang.String a1) {
    }

    public static void info(java.lang.String a0, java.lang.String a1) {
    }

    public static void log(java.lang.String a0, java.lang.String a1) {
    }

    public static void logError(java.lang.String a0, Object a1) {
    }

    public static void logError(java.lang.String a0, java.lang.String a1, java.lang.Throwable a2) {
    }

    public static void logException(java.lang.String a0, java.lang.String a1, java.lang.Throwable a2) {
    }

    public static void logInfo(java.lang.String a0, java.lang.String a1) {
    }

    public static void logWarn(java.lang.String a0, java.lang.String a1) {
    }

    public static void logWarning(java.lang.String a0, java.lang.String a1) {
    }

    public static void warn(java.lang.String a0, java.lang.String a1) {
    }

    public static void warning(java.lang.String a0, java.lang.String a1, java.lang.Exception a2) {
    }
}

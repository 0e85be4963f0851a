package com.hihonor.hianalytics.core;

/** The config part's log: the same as Logger2. */
public final class Logger {
    private Logger() {
    }

    public static void debug(String tag, String msg) {
        Logger2.debug(tag, msg);
    }

    public static void info(String tag, String msg) {
        Logger2.info(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Logger2.warn(tag, msg);
    }
}

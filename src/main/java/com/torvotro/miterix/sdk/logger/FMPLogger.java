package com.torvotro.miterix.sdk.logger;

/**
 * A sink of the SDK's log: IAlog hands every message to each logger it holds.
 */
public interface FMPLogger {
    void log(int level, Throwable e, String formatStr, Object... args);

    void error(String formatStr, Throwable e, Object... args);

    void debug(String formatStr, Object... args);

    void info(String formatStr, Object... args);

    void verbose(String formatStr, Object... args);

    void warning(String formatStr, Object... args);
}

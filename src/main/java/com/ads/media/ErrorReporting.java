package com.ads.media;

/**
 * The error report as reached through Companion or reporter: both hand on to ErrorReporter.
 */
public final class ErrorReporting {
    public static final ErrorReporting Companion = new ErrorReporting();
    public static final ErrorReporting reporter = Companion;

    public void report(ExceptionWrapper event) {
        ErrorReporter.report(event);
    }
}

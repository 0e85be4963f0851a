package com.ads.media;

/**
 * An error (an exception or a linkage error) reported through ErrorReporting.reporter.
 */
public final class ErrorEvent extends ExceptionWrapper {
    public ErrorEvent(Throwable throwable) {
        super(throwable);
    }
}

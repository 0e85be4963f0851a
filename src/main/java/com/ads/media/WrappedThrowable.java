package com.ads.media;

/**
 * An exception reported through ErrorReporting.
 */
public final class WrappedThrowable extends ExceptionWrapper {
    public WrappedThrowable(Throwable throwable) {
        super(throwable);
    }
}

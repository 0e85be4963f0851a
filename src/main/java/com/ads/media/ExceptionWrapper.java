package com.ads.media;

/**
 * An exception caught by the media classes, as ErrorReporter keeps it: the exception, its class
 * name and the time it was caught.
 */
public class ExceptionWrapper {
    public final Throwable throwable;
    public final String name;
    public final long time;

    public ExceptionWrapper(Throwable throwable) {
        this.throwable = throwable;
        this.name = throwable == null ? "null" : throwable.getClass().getName();
        this.time = System.currentTimeMillis();
    }
}

package com.norrezo.metrica.impl.core;

/**
 * The library's handling of a caught throwable.
 */
public class ExceptionHandler {

    /**
     * Judges whether a throwable is one the handler takes.
     */
    public interface Filter {
        boolean accept(Throwable throwable);
    }

    /**
     * Judges whether the work that failed with a throwable is to be tried again.
     */
    public interface RetryFilter {
        boolean shouldRetry(Throwable exception);
    }
}

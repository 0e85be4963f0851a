package com.norrezo.metrica.impl.core;

/**
 * The library's handling of a caught throwable.
 */
public abstract class ExceptionHandler {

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

    // The router form (EventRouter): the requester, the configuration and the holder it is built
    // with, kept; each model is handed to dispatch.
    final Callback callback;
    final com.norrezo.metrica.ServiceConfig serviceConfig;
    final ConfigHolder configHolder;

    ExceptionHandler(Callback callback, com.norrezo.metrica.ServiceConfig serviceConfig, ConfigHolder configHolder) {
        this.callback = callback;
        this.serviceConfig = serviceConfig;
        this.configHolder = configHolder;
    }

    abstract void dispatch(Model model);
}

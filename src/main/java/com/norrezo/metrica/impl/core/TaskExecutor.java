package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.core.api.executors.IHandlerExecutor;

/**
 * The client core's two background threads, each made on first use: the default one (the API's
 * build, activation and reporting calls) and the handler one (the reporters' delayed posts).
 */
public class TaskExecutor {

    private volatile IHandlerExecutor defaultExecutor;
    private volatile IHandlerExecutor handlerExecutor;

    public IHandlerExecutor getDefaultExecutor() {
        if (defaultExecutor == null) {
            synchronized (this) {
                if (defaultExecutor == null) {
                    defaultExecutor = new HandlerThreadExecutor("metrica-default");
                }
            }
        }
        return defaultExecutor;
    }

    public IHandlerExecutor getHandlerExecutor() {
        if (handlerExecutor == null) {
            synchronized (this) {
                if (handlerExecutor == null) {
                    handlerExecutor = new HandlerThreadExecutor("metrica-handler");
                }
            }
        }
        return handlerExecutor;
    }
}

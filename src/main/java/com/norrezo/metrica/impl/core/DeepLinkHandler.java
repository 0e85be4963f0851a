package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.core.api.executors.ICommonExecutor;

/**
 * Handles deferred deep links on the executor it is given.
 */
public class DeepLinkHandler {

    private final ICommonExecutor executor;

    public DeepLinkHandler(ICommonExecutor executor) {
        this.executor = executor;
    }
}

package com.norrezo.metrica.impl.core;

/**
 * Builds a record batch of handlers for the given configuration value.
 */
public abstract class HandlerProvider<BaseHandler> {

    // Each subclass must override!
    public abstract RecordBatch<BaseHandler> createHandler(int configuration);
}

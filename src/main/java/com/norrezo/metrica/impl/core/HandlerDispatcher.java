/*
 * Abstract base that holds a CollectorContext for subclasses and leaves to them how a list of
 * handlers is dispatched.
 */
package com.norrezo.metrica.impl.core;

import java.util.List;

public abstract class HandlerDispatcher<BaseHandler> {
    private final CollectorContext dispatcher;

    public HandlerDispatcher(CollectorContext dispatcher) {
        this.dispatcher = dispatcher;
    }

    public CollectorContext getDispatcher() {
        return this.dispatcher;
    }

    public abstract void dispatch(List<BaseHandler> state);
}

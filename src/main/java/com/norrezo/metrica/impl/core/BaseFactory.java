package com.norrezo.metrica.impl.core;

/**
 * Makes the state a component's event queue refreshes to send what the component stored.
 */
public abstract class BaseFactory {

    /** The startup config's manager the made states fetch through; null when they don't. */
    protected final StateManager stateManager;

    /** A factory that needs no state manager. */
    public BaseFactory() {
        this(null);
    }

    public BaseFactory(StateManager stateManager) {
        this.stateManager = stateManager;
    }

    /** The state the queue of the given component refreshes to send. */
    public abstract <C extends ServiceMarker> Refreshable create(C component);
}

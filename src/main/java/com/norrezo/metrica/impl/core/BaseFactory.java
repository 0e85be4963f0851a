package com.norrezo.metrica.impl.core;

/**
 * Makes the state a component's event queue refreshes to send what the component stored.
 */
public abstract class BaseFactory {

    public abstract <C extends ServiceMarker> Refreshable create();
}

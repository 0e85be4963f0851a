package com.norrezo.metrica.impl.core;

/**
 * Refreshable whose refresh has no effect. Usable where a non-null instance is required.
 */
public class NoOpCallback implements Refreshable {

    @Override
    public void refresh() {
        // -- no operation
    }
}

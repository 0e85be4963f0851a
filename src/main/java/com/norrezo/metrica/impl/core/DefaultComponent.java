package com.norrezo.metrica.impl.core;

class DefaultComponent extends DelegatingBase {
    DefaultComponent() {
        // Each instance gets a new PrimaryDelegate and SecondaryDelegate.
        super(new PrimaryDelegate(), new SecondaryDelegate());
    }
}

package com.norrezo.metrica.impl.core;

/**
 * A base that holds the pair of delegates its subclass hands it (DefaultComponent: PrimaryDelegate
 * and SecondaryDelegate; DefaultEngine: ContextBridge and DefaultStrategy). No file calls a member
 * of it or of the delegates, so it only keeps them.
 */
abstract class DelegatingBase {
    private final Object primary;
    private final Object secondary;

    DelegatingBase(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}

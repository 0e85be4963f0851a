package com.norrezo.metrica.impl.core;

/**
 * Why the identity in the startup state of an event differs from the one seen before.
 */
public enum IdentityChangeReason {
    ADDED,
    REMOVED,
    CHANGED,
    OTHER
}

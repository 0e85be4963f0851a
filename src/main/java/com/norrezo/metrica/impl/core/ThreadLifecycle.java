package com.norrezo.metrica.impl.core;

/**
 * One connection of the billing collector to the billing library: attach starts it with the
 * startup config's billing settings, detach asks it again once the app is in front (it may throw,
 * the manager catches).
 */
public interface ThreadLifecycle {
    void attach(BillingConfig config);

    void detach() throws Throwable;
}

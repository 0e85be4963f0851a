/*
 * Pauses the MetricaCore session when dispatch() runs, gated by an on/off flag and by a list of
 * Enableable items. The flag starts true, and the AtomicBoolean lets any thread flip it. When the
 * flag is set and the list is non-empty, the pause happens only if at least one item reports
 * enabled. An empty list does not hold back the pause.
 */
package com.norrezo.metrica.impl.core;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class ConditionalDispatcher {
    private final MetricaCore dispatcher;
    private final List<Enableable> pending;
    private final AtomicBoolean enabled;

    public ConditionalDispatcher(List<Enableable> pending, MetricaCore dispatcher) {
        this.pending = pending;
        this.dispatcher = dispatcher;
        this.enabled = new AtomicBoolean(true);
    }

    public void disable() {
        enabled.set(false);
    }

    public void enable() {
        enabled.set(true);
    }

    public void dispatch() {
        if (enabled.get()) {
            if (!pending.isEmpty()) {
                boolean hasEnabled = false;
                Iterator iter = pending.iterator();
                while(iter.hasNext()) {
                    hasEnabled |= ((Enableable)iter.next()).isEnabled();
                }
                if (!hasEnabled) {
                    return;
                }
            }
            ((MetricaCore)dispatcher).pauseSession();
        }
    }
}

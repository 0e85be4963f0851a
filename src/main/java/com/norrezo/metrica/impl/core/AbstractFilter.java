/*
 * Base for event filters: each one keeps the FilterSource it was built with and decides in accept
 * whether an event passes, given a ResultReceiverReporter.
 */
package com.norrezo.metrica.impl.core;

import androidx.annotation.NonNull;

public abstract class AbstractFilter {

    @NonNull
    private final FilterSource source;

    AbstractFilter(@NonNull final FilterSource source) {
        this.source = source;
    }

    @NonNull
    protected FilterSource getSource() {
        return source;
    }

    public abstract boolean accept(@NonNull final Event event, @NonNull final ResultReceiverReporter filters);
}

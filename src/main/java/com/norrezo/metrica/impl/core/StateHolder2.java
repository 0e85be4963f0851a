/*
 * Holds the current filter as an immutable CompositeFilter and replaces it with a builder copy
 * whenever the config or the enabled flag changes.
 */
package com.norrezo.metrica.impl.core;

import androidx.annotation.NonNull;

public class StateHolder2 {

    @NonNull
    private CompositeFilter state = CompositeFilter.createDefault().build();

    @NonNull
    public StringFilter getState() {
        synchronized (this) {
            return state;
        }
    }

    public void updateConfig(@NonNull ReportConfig config) {
        // Reading, copying and reassigning under one lock means concurrent updateConfig and
        // setEnabled calls cannot overwrite each other's change.
        synchronized (this) {
            state = state.toBuilder().withConfig(config).build();
        }
    }

    public void setEnabled(boolean enabled) {
        synchronized (this) {
            state = state.toBuilder().withEnabled(enabled).build();
        }
    }
}

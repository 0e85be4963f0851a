package com.google.android.gms.a00ds.initialization;

/**
 * The initialization state of one mediation adapter.
 */
public interface AdapterStatus {
    enum State {
        NOT_READY,
        READY
    }

    State getInitializationState();

    String getDescription();

    int getLatency();
}

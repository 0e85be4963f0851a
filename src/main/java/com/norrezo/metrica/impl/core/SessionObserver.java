package com.norrezo.metrica.impl.core;

/**
 * Receives notifications when a session starts and when it ends.
 */
public interface SessionObserver {
    void onSessionStart();

    void onSessionEnd();
}

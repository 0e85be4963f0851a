package com.norrezo.metrica.impl.core;

/**
 * The service's network observer, one of its four built-in session observers. The session calls
 * are all the files use of it here (its listeners are the callers still left out).
 */
public class NetworkMonitor implements SessionObserver {

    @Override
    public void onSessionStart() {
    }

    @Override
    public void onSessionEnd() {
    }
}

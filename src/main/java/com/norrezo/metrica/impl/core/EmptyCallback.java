/*
 * No-op StringListenerRegistry: listener registration, removal and session start and end calls are
 * all ignored.
 */
package com.norrezo.metrica.impl.core;

public class EmptyCallback implements StringListenerRegistry {

    @Override
    public void addListener(Consumer<String> listener) {
    }

    @Override
    public void onSessionStart() {}

    @Override
    public void removeListener(Consumer<String> listener) {
    }

    @Override
    public void onSessionEnd() {}
}

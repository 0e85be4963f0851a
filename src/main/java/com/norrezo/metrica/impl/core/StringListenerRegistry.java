package com.norrezo.metrica.impl.core;

/**
 * Session observer that also keeps listeners for string values.
 */
public interface StringListenerRegistry extends SessionObserver {

    void addListener(ValueListener<String> listener);

    void removeListener(ValueListener<String> listener);
}

/*
 * A session observer that also lets callers add and remove consumers of String values.
 */
package com.norrezo.metrica.impl.core;

public interface StringListenerRegistry extends SessionObserver {

    void addListener(Consumer<String> listener);

    void removeListener(Consumer<String> listener);
}

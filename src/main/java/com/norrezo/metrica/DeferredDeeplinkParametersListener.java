package com.norrezo.metrica;

/**
 * Hears the deferred deep link's parameters once the library knows it.
 */
public interface DeferredDeeplinkParametersListener {
}

package com.norrezo.metrica;

/**
 * Hears the deferred deep link once the library knows it.
 */
public interface DeferredDeeplinkListener {
}

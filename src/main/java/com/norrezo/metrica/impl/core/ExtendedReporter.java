package com.norrezo.metrica.impl.core;

/**
 * The main reporter's calls beyond plain reporting.
 */
public interface ExtendedReporter {

    void bindWebView(ReporterFactory libraryReporters);

    /** An event the public API lets through only while the app's session is active. */
    void reportAllowedEvent(String eventName);

    void putCustomAttribute(String key, String value);

    void clearCustomAttribute(String key);

    void updateReferrer(String referrer);
}

package com.norrezo.metrica.impl.core;

/**
 * Where a preloaded or provided value came from; a mapper ranks the sources.
 */
public enum Constants3 {
    UNDEFINED,
    FIRST,
    SECOND,
    THIRD,
    PRELOAD,
    PREFERRED,
    CONTENT_PROVIDER;

    /**
     * The source's name as it is sent (lower case).
     */
    public String getValue() {
        return name().toLowerCase(java.util.Locale.US);
    }
}

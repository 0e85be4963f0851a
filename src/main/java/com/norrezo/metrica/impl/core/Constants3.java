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
    CONTENT_PROVIDER
}

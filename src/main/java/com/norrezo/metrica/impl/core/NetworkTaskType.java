package com.norrezo.metrica.impl.core;

/**
 * The kinds of network task NetworkTaskFactory builds; each kind keeps its own backoff state.
 */
public enum NetworkTaskType {
    PRIMARY,
    CONFIG,
    LOCATION,
    FALLBACK
}

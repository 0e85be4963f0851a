package com.norrezo.metrica.impl.core;

/**
 * An action run after something was handed on (ReportDispatcher2 runs it after its listener).
 */
public interface ActionCallback {
    void run();
}

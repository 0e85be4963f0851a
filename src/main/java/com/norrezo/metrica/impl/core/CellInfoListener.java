package com.norrezo.metrica.impl.core;

/**
 * Takes the feature flags that decide what a cell processor may report.
 */
public interface CellInfoListener {
    void setState(FeatureFlags state);
}

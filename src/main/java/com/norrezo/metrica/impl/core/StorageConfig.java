package com.norrezo.metrica.impl.core;

/**
 * Which of the library's databases a wrapped storage belongs to.
 */
public enum StorageConfig {
    MAIN,
    SECONDARY,
    AUX
}

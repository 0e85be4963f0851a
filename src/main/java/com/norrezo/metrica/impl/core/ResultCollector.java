package com.norrezo.metrica.impl.core;

/**
 * Owner of a report message being filled (ItemsFiller): keeps the running encoded size, in bytes,
 * of what its fillers have added.
 */
class ResultCollector {
    long totalSize;
}

package com.norrezo.metrica.impl.core;

/**
 * Where a store keeps its last timestamp inside a SignatureRequest (StorageFactory's stores use a
 * field of their own, StoredTimestampStorage a key per identifier).
 */
public interface TimestampStore<T extends SignatureRequest> {

    /** Long.MAX_VALUE when none is stored. */
    long getTimestamp(T request);

    void setTimestamp(T request, long timestamp);
}

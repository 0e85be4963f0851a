package com.norrezo.metrica.impl.core;

/**
 * Applies one event item to the cache and returns the item to pass on.
 */
public interface StateHolder {
    EventBatch.EventItem apply(ParcelableCache cache, EventBatch.EventItem item);
}

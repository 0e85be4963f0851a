package com.norrezo.metrica.impl.core;

/**
 * The key an item is matched by when CollectionComparator compares two collections.
 */
public interface KeyExtractor<T> {
    Object extract(T item);
}

package com.norrezo.metrica.impl.core;

import android.util.Pair;

/**
 * The text lookups' shared cache: whether a text matched and the kind it got, per lookup and text,
 * in a PairMap of at most maxBytes. Texts longer than maxLength are not kept.
 */
class CacheStorage {
    private final PairMap cache;
    private final int maxLength;

    CacheStorage(int maxBytes, int maxLength) {
        this.cache = new PairMap(maxBytes);
        this.maxLength = maxLength;
    }

    /**
     * Null when nothing is kept for the text.
     */
    Pair<Boolean, Event2.Kind> get(int id, String text) {
        return cache.get(new CacheKey(id, text));
    }

    void put(int id, String text, boolean found, Event2.Kind kind) {
        if (text.length() <= maxLength) {
            cache.put(new CacheKey(id, text), new Pair<>(found, kind));
        }
    }
}

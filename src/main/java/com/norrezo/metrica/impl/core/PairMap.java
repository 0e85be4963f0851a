package com.norrezo.metrica.impl.core;

import android.util.Pair;

/**
 * LRU cache from CacheKey to whether the text matched plus its kind. i is passed straight to LruCache2.
 */
public class PairMap extends LruCache2<CacheKey, Pair<Boolean, Event2.Kind>> {
    public PairMap(int i) {
        super(i);
    }
}

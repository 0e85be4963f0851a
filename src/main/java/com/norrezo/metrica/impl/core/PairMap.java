package com.norrezo.metrica.impl.core;

import android.util.Pair;

/**
 * LRU cache from LookupKey to a Boolean plus details. i is passed straight to LruCache2.
 */
public class PairMap extends LruCache2<LookupKey, Pair<Boolean, LookupResult.Details>> {
    public PairMap(int i) {
        super(i);
    }
}

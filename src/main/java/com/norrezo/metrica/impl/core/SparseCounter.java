package com.norrezo.metrica.impl.core;

import android.util.SparseIntArray;

/**
 * Counts the scanned views per depth against one limit per depth.
 */
class SparseCounter {
    private final int limit;
    private final SparseIntArray counts = new SparseIntArray();

    SparseCounter(int limit) {
        this.limit = limit;
    }

    void add(Event2 element) {
        counts.put(element.level, counts.get(element.level) + 1);
    }

    /**
     * How many more views the depth may take (0 or less when it is full).
     */
    int remaining(int depth) {
        return limit - counts.get(depth);
    }
}

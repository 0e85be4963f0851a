/*
 * Computes an initial hash-table capacity for an expected entry count, falling back to 16 for zero
 * or negative counts.
 */
package com.meldabex.msdk.foundation.same.report;

final class BufferSizer {

    public static int computeCapacity(int i) {
        if (i <= 0) {
            return 16;
        } else {
            return (int) (i / 0.75f + 1.0f);  // load factor 0.75
        }
    }
}

package com.meldabex.msdk.cache2;

/**
 * Null checks used across the event queue.
 */
final class Objects {
    private Objects() {
    }

    static boolean isNull(Object o) {
        return o == null;
    }

    static boolean isNotNull(Object o) {
        return o != null;
    }
}

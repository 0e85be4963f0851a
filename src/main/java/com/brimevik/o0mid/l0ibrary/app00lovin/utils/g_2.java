package com.brimevik.o0mid.l0ibrary.app00lovin.utils;

import com.brimevik.o0mid.l0ibrary.app00lovin.Omid;

/**
 * The library's argument and state checks.
 */
public final class g_2 {
    /**
     * A missing argument throws IllegalArgumentException with the given message.
     */
    public static void a(Object argument, String message) {
        if (argument == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Throws IllegalStateException unless the library is active.
     */
    public static void a() {
        if (!Omid.isActive()) {
            throw new IllegalStateException("not activated");
        }
    }
}

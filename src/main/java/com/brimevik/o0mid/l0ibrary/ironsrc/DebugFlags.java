/*
 * Holds one compile-time debug switch, set to false.
 */
package com.brimevik.o0mid.l0ibrary.ironsrc;

public final class DebugFlags {
    public static final Boolean DEBUG = false;
}

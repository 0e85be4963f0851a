/*
 * Holds a single flag, ENABLED, fixed at false.
 */
package com.brimevik.o0mid.l0ibrary.mmadbridge;

public final class BridgeConstants {

    public static final Boolean ENABLED = Boolean.FALSE;
}

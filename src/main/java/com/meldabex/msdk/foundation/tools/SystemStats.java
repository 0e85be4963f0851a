/*
 * One process-wide public long, 0 until some caller sets it.
 */
package com.meldabex.msdk.foundation.tools;

public class SystemStats {
    public static long value;

    public static long getValue() {
        return value;
    }
}

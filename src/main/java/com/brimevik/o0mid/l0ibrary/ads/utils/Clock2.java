/*
 * Exposes the system nanosecond counter and the current date through one class.
 */
package com.brimevik.o0mid.l0ibrary.ads.utils;

import java.util.Date;

public class Clock2 {
    public static long nanoTime() {
        return System.nanoTime();
    }

    public Date now() {
        return new Date();
    }
}

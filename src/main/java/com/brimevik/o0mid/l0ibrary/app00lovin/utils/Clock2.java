/*
 * Supplies a monotonic nanosecond reading for timing and a fresh wall-clock Date on each call.
 */
package com.brimevik.o0mid.l0ibrary.app00lovin.utils;

import java.util.Date;

public class Clock2 {
    public static long getNanoTime() {
        return System.nanoTime();
    }

    public Date getCurrentDate() {
        return new Date();
    }
}

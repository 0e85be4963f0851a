/*
 * Maps OutputDeviceStatus ordinals to ints: NOT_DETECTED gets 1, and every other status keeps the
 * default 0.
 */
package com.brimevik.o0mid.l0ibrary.ads.utils;

import com.brimevik.o0mid.l0ibrary.ads.adsession.OutputDeviceStatus;

class OutputDeviceStatusMap {
    static final int[] ordinalMap = new int[OutputDeviceStatus.values().length];

    static {
        try {
            ordinalMap[OutputDeviceStatus.NOT_DETECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}

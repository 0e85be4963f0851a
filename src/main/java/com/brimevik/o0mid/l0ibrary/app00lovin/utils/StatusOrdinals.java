/*
 * Builds, once at class load, a table indexed by OutputDeviceStatus ordinal in which only
 * NOT_DETECTED holds 1 and every other entry holds 0.
 */
package com.brimevik.o0mid.l0ibrary.app00lovin.utils;

import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.OutputDeviceStatus;

// Maps OutputDeviceStatus ordinals to switch indices.
class StatusOrdinals {
    static final int[] statusOrdinals = new int[OutputDeviceStatus.values().length];

    static {
        try {
            statusOrdinals[OutputDeviceStatus.NOT_DETECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}

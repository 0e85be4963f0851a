package com.brimevik.o0mid.l0ibrary.app00lovin.adsession;

/**
 * Whether the device's output (a TV's screen) was seen to be off.
 */
public enum OutputDeviceStatus {
    UNKNOWN,
    NOT_DETECTED
}

package com.brimevik.o0mid.l0ibrary.app00lovin.adsession;

/**
 * The kind of device, from the UI mode: the output device status is only known on a TV (CTV).
 */
public enum DeviceCategory {
    CTV,
    MOBILE,
    OTHER
}

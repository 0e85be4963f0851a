package com.norrezo.metrica.impl.core;

/**
 * The ids a report is sent under: the app's uuid and the device id. ReportDispatcher stamps the
 * current one on each report it queues.
 */
public class IdentityInfo {

    public final String uuid;
    public final String deviceId;

    public IdentityInfo(String uuid, String deviceId) {
        this.uuid = uuid;
        this.deviceId = deviceId;
    }
}

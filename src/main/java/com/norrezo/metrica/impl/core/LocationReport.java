package com.norrezo.metrica.impl.core;

/**
 * One location source's collection state: its attempt record (second: the seconds to wait after
 * the last attempt) and the settings block that switches the source on.
 */
public class LocationReport {

    public LongPair lastAttempt;

    public ServiceSettings config;

    public LocationReport(LongPair lastAttempt, ServiceSettings config) {
        this.lastAttempt = lastAttempt;
        this.config = config;
    }
}

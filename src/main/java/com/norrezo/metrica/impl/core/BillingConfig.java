package com.norrezo.metrica.impl.core;

/**
 * Connect and read timeouts of the startup config.
 */
public class BillingConfig {
    public final int connectTimeout;
    public final int readTimeout;

    public BillingConfig(int connectTimeout, int readTimeout) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
    }
}

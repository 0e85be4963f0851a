package com.norrezo.metrica.impl.core;

/**
 * Where the startup config's API key and device id are kept.
 */
public interface DeviceIdProvider2 {
    String getApiKey();

    void setApiKey(String apiKey);

    String getDeviceId();

    void setDeviceId(String deviceId);
}

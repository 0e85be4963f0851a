package com.norrezo.metrica;

/**
 * Hears the device id once the library knows it.
 */
public interface AppMetricaDeviceIDListener {
}

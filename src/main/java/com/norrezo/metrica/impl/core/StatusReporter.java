package com.norrezo.metrica.impl.core;

/**
 * Told once per throttling interval, with the sender's key prefix and the interval in seconds.
 */
public interface StatusReporter extends Marker4 {

    void accept(String keyPrefix, int throttlingTimeSeconds);
}

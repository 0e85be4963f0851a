package com.norrezo.metrica.coreutils.services;

/**
 * The clock the library reads: wall time and time since boot.
 */
public interface TimeProvider {

    long currentTimeMillis();

    long currentTimeSeconds();

    long elapsedRealtime();
}

package com.norrezo.metrica.impl.core;

import java.util.concurrent.TimeUnit;

/**
 * Defaults used where the startup config gives no value.
 */
public class Constants2 {

    /**
     * How often a location may be refreshed when the config names no interval: one minute.
     */
    public static final TimeRange defaultRange = new TimeRange(TimeUnit.MINUTES.toMillis(1), TimeUnit.MINUTES.toMillis(1));
}

package com.torvotro.miterix.sdk.measurement;

/**
 * The viewability measurement SDK, once it is started.
 */
public abstract class MeasurementProvider {
    public boolean initialized = false;
}

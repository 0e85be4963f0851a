/*
 * Keeps one process-wide store of measurements and counters keyed by string, reached through the
 * shared instance. A key gets a DefaultMeasurement on first lookup and receives the same object
 * until someone removes it from the map. A null key, or any exception during lookup, returns the
 * single fallback measurement.
 */
package com.torvotro.miterix.sdk.metrics;

import java.util.HashMap;
import java.util.Map;

public class MeasurementRegistry {
    public final static MeasurementRegistry shared = new MeasurementRegistry();
    public final Map<String, MetricsMeasurement> measurements;
    public final Map<String, Counter> counters;
    public final MetricsMeasurement fallbackMeasurement;

    public MeasurementRegistry() {
        measurements = new HashMap<>();
        counters = new HashMap<>();
        fallbackMeasurement = new FallbackMeasurement();
    }

    /**
     * Creating and storing happen in the same call, so two lookups with one key return the same
     * instance.
     */
    public MetricsMeasurement getMeasurement(String key) {
        try {
            if (key == null) {
                return fallbackMeasurement;
            } else {
                MetricsMeasurement impressionCounter = measurements.get(key);

                if (impressionCounter == null) {
                    impressionCounter = new DefaultMeasurement();
                    measurements.put(key, impressionCounter);
                }

                return impressionCounter;
            }
        } catch (Exception e) {
            // Callers always get a measurement back, never null.
            return fallbackMeasurement;
        }
    }

    /**
     * The put runs on every call, storing the existing counter again or a new DefaultCounter the
     * first time a key is used.
     */
    public Counter getCounter(String key) {
        Counter counter = counters.get(key);
        if (counter == null)
            counter = new DefaultCounter();
        counters.put(key, counter);
        return counter;
    }
}

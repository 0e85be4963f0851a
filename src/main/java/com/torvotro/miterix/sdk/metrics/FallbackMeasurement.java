package com.torvotro.miterix.sdk.metrics;

import java.util.Collections;
import java.util.Map;

/**
 * The measurement of requests without a key: it keeps nothing and is never reported.
 */
public class FallbackMeasurement implements MetricsMeasurement {
    @Override
    public void startTiming() {
    }

    @Override
    public void markSent() {
    }

    @Override
    public void markResponse() {
    }

    @Override
    public void markReceived() {
    }

    @Override
    public void markFinished() {
    }

    @Override
    public Map<String, Object> getEventMap() {
        return Collections.emptyMap();
    }

    @Override
    public boolean isValid() {
        return false;
    }
}

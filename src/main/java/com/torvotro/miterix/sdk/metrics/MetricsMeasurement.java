package com.torvotro.miterix.sdk.metrics;

import java.util.Map;

/**
 * Times the stages of one ad request (sent, response, received, finished) for the metrics event.
 */
public interface MetricsMeasurement {
    void startTiming();

    void markSent();

    void markResponse();

    void markReceived();

    void markFinished();

    /**
     * The stage times, in milliseconds from the start, by stage name.
     */
    Map<String, Object> getEventMap();

    /**
     * A measurement is worth reporting once it was started and finished.
     */
    boolean isValid();
}

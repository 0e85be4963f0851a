/*
 * Records each stage's elapsed milliseconds since startTiming, in the order first marked, all
 * under one lock. Marking before any start starts timing there, so that stage reads about 0.
 */
package com.torvotro.miterix.sdk.metrics;

import android.os.SystemClock;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A measurement that keeps each stage's time after its start.
 */
public class DefaultMeasurement implements MetricsMeasurement {
    public long startTime = -1;
    public final Map<String, Object> events = new LinkedHashMap<>();

    @Override
    public synchronized void startTiming() {
        // Restarting clears earlier marks, so every stage time counts from the same start.
        startTime = SystemClock.elapsedRealtime();
        events.clear();
    }

    private synchronized void mark(String stage) {
        if (startTime < 0) {
            startTiming();
        }
        // Re-marking a stage overwrites its time but keeps its first position in the map.
        events.put(stage, SystemClock.elapsedRealtime() - startTime);
    }

    @Override
    public void markSent() {
        mark("sent");
    }

    @Override
    public void markResponse() {
        mark("response");
    }

    @Override
    public void markReceived() {
        mark("received");
    }

    @Override
    public void markFinished() {
        mark("finished");
    }

    @Override
    public synchronized Map<String, Object> getEventMap() {
        // A copy, so callers can neither change the kept map nor race with later marks.
        return new LinkedHashMap<>(events);
    }

    @Override
    public synchronized boolean isValid() {
        return startTime >= 0 && events.containsKey("finished");
    }

    @Override
    public synchronized String toString() {
        return events.toString();
    }
}

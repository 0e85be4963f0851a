package com.valnezo.mediationsdk.testSuite.events;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps what happened in the test suite's page until the page's first event carries it.
 */
public class EventTracker {
    private static final List<String> events = new ArrayList<>();

    public static synchronized void record(String event) {
        events.add(event);
    }

    public static synchronized List<String> events() {
        return new ArrayList<>(events);
    }

    public static synchronized void flush() {
        events.clear();
    }
}

package com.norrezo.metrica.impl.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The handlers one event type runs through, in run order.
 */
public class RecordBatch<T> {
    private final List<T> handlers = new ArrayList<T>();

    public RecordBatch<T> add(T handler) {
        handlers.add(handler);
        return this;
    }

    public List<T> getHandlers() {
        return Collections.unmodifiableList(handlers);
    }
}

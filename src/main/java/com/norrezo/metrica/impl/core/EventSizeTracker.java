package com.norrezo.metrica.impl.core;

/**
 * Picks, per event, the transformer its stored form is made with. Every event is stored as it is
 * reported.
 */
public class EventSizeTracker {

    private final Transformer2 unchanged = new Transformer2() {
        @Override
        public Event convert(Event event) {
            return event;
        }
    };

    public Transformer2 select(Event event) {
        return unchanged;
    }
}

package com.norrezo.metrica.impl.core;

/**
 * Where a report goes after the rules chose it: the component of the report's key, which handles
 * the event with the report's context.
 */
public interface DataSource {
    void handle(Event event, Context2 context);
}

package com.norrezo.metrica.impl.core;

/**
 * Takes the views a scan records.
 */
public interface EntityRecord {
    void addEntry(Event2 entry);
}

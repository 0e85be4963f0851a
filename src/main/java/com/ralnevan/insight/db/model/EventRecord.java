package com.ralnevan.insight.db.model;

/**
 * One stored event: its id and its value.
 */
public class EventRecord {
    public final String id;
    public final String value;

    public EventRecord(String id, String value) {
        this.id = id;
        this.value = value;
    }
}

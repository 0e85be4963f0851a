package com.hihonor.hianalytics.core;

/** One event of a report, as the report builder counts them. */
public class EventItem {
    public final String name;

    public EventItem(String name) {
        this.name = name;
    }
}

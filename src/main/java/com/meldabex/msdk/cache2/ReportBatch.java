/*
 * Wraps the records sent in one upload. It keeps the given list itself, not a copy.
 */
package com.meldabex.msdk.cache2;

import java.util.List;

final class ReportBatch {
    private final List<EventRecord> items;

    public ReportBatch(List<EventRecord> records) {
        this.items = records;
    }

    public final List<EventRecord> getItems() {
        return this.items;
    }
}

/*
 * Collects item batches delivered to onItems into a shared LinkedList.
 */
package com.norrezo.metrica.impl.core;

import java.util.Collection;
import java.util.LinkedList;

class ListCollector implements ItemCallback {
    final LinkedList results;

    ListCollector(ListOwner owner, LinkedList results) {
        super();
        this.results = results;
    }

    @Override
    public void onItems(Collection<ReportItem> items) {
        // Each batch is added as one element, so the list holds collections rather than individual
        // items.
        this.results.add(items);
    }
}

package com.norrezo.metrica.impl.core;

import java.util.Collection;

/**
 * Told the collected report items once they are there (StatCollector's attributes, ListCollector).
 */
public interface ItemCallback {
    void onItems(Collection<ReportItem> items);
}

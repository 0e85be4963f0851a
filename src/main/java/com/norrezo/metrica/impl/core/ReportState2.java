package com.norrezo.metrica.impl.core;

/**
 * The component's current report state: here the most reports the store keeps.
 */
public class ReportState2 {

    private final int maxItemsCount;

    public ReportState2(final int maxItemsCount) {
        this.maxItemsCount = maxItemsCount;
    }

    public int getMaxItemsCount() {
        return maxItemsCount;
    }
}

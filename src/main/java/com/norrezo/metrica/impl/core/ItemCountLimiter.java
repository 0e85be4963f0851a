/*
 * Keeps a running count of stored items. The count starts from the source's count and then moves
 * as the source reports additions and removals. isEnabled turns true once the count reaches the
 * configured maximum.
 */
package com.norrezo.metrica.impl.core;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Tracks the number of stored items and reports whether it has reached the configured limit.
 */
public class ItemCountLimiter implements Enableable, ItemRemoveListener {

    private AtomicLong count;
    private final Config2 config;

    public ItemCountLimiter(final Source source, final Config2 config) {
        this.config = config;
        // The count is seeded before the listener is registered, so later add and remove events
        // adjust this starting value.
        count = new AtomicLong(source.getCount());
        source.addListener(this);
    }

    @Override
    public void onItemsAdded(List<Integer> ids) {
        count.addAndGet(ids.size());
    }

    @Override
    public boolean isEnabled() {
        // The check is inclusive: with a maximum of 100, a count of 100 already gives true. The
        // settings are read again on every call.
        return count.get() >= config.getSettings().getMaxItemsCount();
    }

    @Override
    public void onItemsRemoved(List<Integer> ids) {
        // Subtracting the size of the list mirrors onItemsAdded, so adding three ids and then
        // removing those three leaves the count where it started.
        count.addAndGet(-ids.size());
    }
}

/*
 * Keeps a running count of items whose type id is one of five tracked EventType ids. The start
 * value is the source's stored count for those ids, and the add and remove callbacks move it up or
 * down. isEnabled() is true only while the count is above zero.
 */
package com.norrezo.metrica.impl.core;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public class EventCounter implements Enableable, ItemRemoveListener {
    private final Set<Integer> trackedEventIds = new HashSet<Integer>();
    private AtomicLong counter;

    public EventCounter(final Source source) {
        trackedEventIds.add(EventType.FIRST_TRACKED.getId());
        trackedEventIds.add(EventType.SECOND_TRACKED.getId());
        trackedEventIds.add(EventType.THIRD_TRACKED.getId());
        trackedEventIds.add(EventType.FOURTH_TRACKED.getId());
        trackedEventIds.add(EventType.FIFTH_TRACKED.getId());
        source.addListener(this);

        counter = new AtomicLong(source.getCount(trackedEventIds));
    }

    @Override
    public void onItemsAdded(final List<Integer> types) {
        int added = 0;
        // Each occurrence counts, repeats included: types [a, a, b] with only a tracked adds 2.
        for (int eventTypeIndex : types) {
            if (trackedEventIds.contains(eventTypeIndex)) {
                ++added;
            }
        }
        counter.addAndGet(added);
    }

    @Override
    public boolean isEnabled() {
        return counter.get() > 0;
    }

    @Override
    public void onItemsRemoved(final List<Integer> types) {
        int removed = 0;
        for (int eventTypeIndex : types) {
            if (trackedEventIds.contains(eventTypeIndex)) {
                ++removed;
            }
        }
        // Removals subtract the same way; nothing keeps the count from going below zero, which
        // isEnabled reports as disabled.
        counter.addAndGet(-removed);
    }
}

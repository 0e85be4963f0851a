package com.norrezo.metrica.impl.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The component's stored reports as the limiters count them: the type id of each stored report.
 * Each added or removed batch is told to the listeners after the store has changed.
 */
public class Source {

    private final List<Integer> types = new ArrayList<Integer>();
    private final List<ItemRemoveListener> listeners = new CopyOnWriteArrayList<ItemRemoveListener>();

    public void addListener(final ItemRemoveListener listener) {
        listeners.add(listener);
    }

    public long getCount() {
        synchronized (types) {
            return types.size();
        }
    }

    /**
     * Stored reports whose type is one of the given ids.
     */
    public long getCount(final Set<Integer> typeIds) {
        long count = 0;
        synchronized (types) {
            for (Integer type : types) {
                if (typeIds.contains(type)) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Stores a batch of reports, by their type ids.
     */
    public void add(final List<Integer> added) {
        synchronized (types) {
            types.addAll(added);
        }
        for (ItemRemoveListener listener : listeners) {
            listener.onItemsAdded(Collections.unmodifiableList(added));
        }
    }

    /**
     * Removes a batch of stored reports (sent or cut), by their type ids; only reports that are
     * stored are removed and told.
     */
    public void remove(final List<Integer> removed) {
        final List<Integer> done = new ArrayList<Integer>();
        synchronized (types) {
            for (Integer type : removed) {
                if (types.remove(type)) {
                    done.add(type);
                }
            }
        }
        for (ItemRemoveListener listener : listeners) {
            listener.onItemsRemoved(Collections.unmodifiableList(done));
        }
    }
}

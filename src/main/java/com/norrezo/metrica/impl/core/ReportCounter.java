/*
 * Mutable tally of reported ids against a limit, with an on/off switch. addId records an id and
 * always increments count, even for a duplicate id, so count can exceed the size of the id set.
 * reset clears both the ids and the count. setLimit zeroes count but keeps the ids.
 */
package com.norrezo.metrica.impl.core;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Set;

public class ReportCounter {

    private boolean enabled;

    private Set<Integer> seenIds;

    private int limit;

    private int count;

    public ReportCounter() {
        // Starts disabled, with limit and count at zero and an empty id set.
        this(false, 0, 0, new HashSet<Integer>());
    }

    public ReportCounter(boolean enabled, int limit, int count, @NonNull final Set<Integer> seenIds) {
        this.enabled = enabled;
        this.seenIds = seenIds;
        this.limit = limit;
        this.count = count;
    }

    public void reset() {
        this.seenIds = new HashSet<>();
        this.count = 0;
    }

    public void addId(final int id) {
        this.seenIds.add(id);
        this.count += 1;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public Set<Integer> getSeenIds() {
        return seenIds;
    }

    public void setLimit(final int limit) {
        this.limit = limit;
        this.count = 0;
    }

    public int getCount() {
        return count;
    }

    public int getLimit() {
        return limit;
    }

    public boolean isEnabled() {
        return enabled;
    }
}

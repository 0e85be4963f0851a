/*
 * No-op entry store: addEntry discards its argument and getEntries returns a fresh empty list.
 */
package com.norrezo.metrica.impl.core;

import java.util.ArrayList;
import java.util.List;

public class EmptyEventSource implements CellInfoEntries {
    public EmptyEventSource() {
    }

    @Override
    public void addEntry(Event2 entry) {
    }

    @Override
    public List<Event2> getEntries() {
        return new ArrayList<>();
    }
}

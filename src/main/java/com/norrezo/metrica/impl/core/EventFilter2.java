package com.norrezo.metrica.impl.core;

/**
 * Gives the view data a report carries: from the scanned tree, within the flags' byte budget, with
 * usedBytes already taken by the report.
 */
public interface EventFilter2 {
    Object getSessionData(ViewTreeWalker walker, FeatureFlags2 flags, EntryLookup lookup, int usedBytes);
}

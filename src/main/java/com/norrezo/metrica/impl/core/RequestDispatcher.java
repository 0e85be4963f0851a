/*
 * EventFilter2 that produces session data by passing its arguments unchanged to the walker's
 * buildJson.
 */
package com.norrezo.metrica.impl.core;

public class RequestDispatcher implements EventFilter2 {
    @Override
    public Object getSessionData(ViewTreeWalker statEvent, FeatureFlags2 as, EntryLookup key, int value) {
        return statEvent.buildJson(as, key, value);
    }
}

package com.norrezo.metrica.impl.core;

import org.json.JSONObject;

/**
 * The service's knowledge of where the app's install came from. Until a source is known it holds
 * the first state, which is not the last one.
 */
public class EventStorage {

    private volatile ProcessEventInfo value = new ProcessEventInfo(null, new JSONObject(), true, false, null);

    public ProcessEventInfo getValue() {
        return value;
    }
}

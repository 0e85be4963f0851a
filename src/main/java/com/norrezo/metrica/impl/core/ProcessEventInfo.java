package com.norrezo.metrica.impl.core;

import org.json.JSONObject;

/**
 * Where an install came from: a name, its parameters, whether it is the first and last known
 * state, and its source.
 */
public class ProcessEventInfo {

    public final String name;
    public final JSONObject payload;
    public final boolean isFirst;
    public final boolean isLast;
    public final Constants3 source;

    public ProcessEventInfo(String name, JSONObject payload, boolean isFirst, boolean isLast, Constants3 source) {
        this.name = name;
        this.payload = payload;
        this.isFirst = isFirst;
        this.isLast = isLast;
        this.source = source;
    }
}

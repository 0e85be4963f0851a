package com.norrezo.metrica.impl.core;

import android.util.Pair;

import java.util.List;

/**
 * The rules of a startup response's optional settings object (the model of StartupRequest.Rules,
 * which ParamsParser fills): three limits, a timeout in milliseconds, three network switches and
 * the rule options as (code, label) pairs.
 */
public class ParamsRules {
    public final int maxItems;
    public final int maxBatch;
    public final int maxRetries;
    public final long timeoutMs;
    public final boolean allowRoaming;
    public final boolean allowMetered;
    public final boolean allowIdle;
    public final List<Pair<Integer, String>> rules;

    public ParamsRules(int maxItems, int maxBatch, int maxRetries, long timeoutMs, boolean allowRoaming,
                       boolean allowMetered, boolean allowIdle, List<Pair<Integer, String>> rules) {
        this.maxItems = maxItems;
        this.maxBatch = maxBatch;
        this.maxRetries = maxRetries;
        this.timeoutMs = timeoutMs;
        this.allowRoaming = allowRoaming;
        this.allowMetered = allowMetered;
        this.allowIdle = allowIdle;
        this.rules = rules;
    }
}

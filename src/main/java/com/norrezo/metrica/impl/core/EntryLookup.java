/*
 * Resolves a rule string to an Event2.Kind through a store, keyed by cacheId, that comes from the
 * rule filter set's refresh listener. On a miss it builds the model with KeyBuilder and stores it.
 */
package com.norrezo.metrica.impl.core;

import android.util.Pair;

class EntryLookup {

    private final CacheStorage storage;
    private final KeyBuilder keyBuilder;
    private final int cacheId;

    EntryLookup(RuleFilterSet<?> ruleFilterSet, int cacheId) {
        this(ruleFilterSet, cacheId, new KeyBuilder(ruleFilterSet.getFilters()));
    }

    EntryLookup(RuleFilterSet<?> ruleFilterSet, int cacheId, KeyBuilder keyBuilder) {
        this.cacheId = cacheId;
        this.keyBuilder = keyBuilder;
        storage = ruleFilterSet.getRefreshListener();
    }

    Event2.Kind getEntry(String rule) {
        Event2.Kind model;
        // A null rule bypasses the store entirely and yields null.
        if (rule != null) {
            Pair entry = storage.get(cacheId, rule);
            if (entry != null) {
                model = (Event2.Kind) entry.second;
            } else {
                model = keyBuilder.buildModel(rule);
                // The result is stored even when buildModel returns null; in that case the boolean
                // argument is false.
                storage.put(cacheId, rule, model != null, model);
            }
        } else {
            model = null;
        }
        return model;
    }
}

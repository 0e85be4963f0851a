package com.norrezo.metrica.impl.core;

import android.content.Context;

/**
 * One of StorageFactory's stores (for values of type T): its storage name and strategy, the mapper
 * that picks its TimedAttempt out of the startup's limit set (TripleHolder: first for the config
 * store, second for the session store, third for the user-profile store), and where it keeps its
 * timestamp. No file calls a member of it: it holds what it is built with.
 */
public class KeyValueStore<T> {

    final Context context;
    final TimeSource timeSource;
    final String name;
    final Object strategy;
    final Mapper<TripleHolder, TimedAttempt> limitMapper;
    final TimestampStore<? extends SignatureRequest> timestampStore;

    public KeyValueStore(Context context, TimeSource timeSource, String name, Object strategy,
                         Mapper<TripleHolder, TimedAttempt> limitMapper,
                         TimestampStore<? extends SignatureRequest> timestampStore) {
        this.context = context;
        this.timeSource = timeSource;
        this.name = name;
        this.strategy = strategy;
        this.limitMapper = limitMapper;
        this.timestampStore = timestampStore;
    }
}

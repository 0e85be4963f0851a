package com.norrezo.metrica.impl.core;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Numbers the library's own threads: each call gives the next id of this process, from 1.
 */
public class ThreadIdProvider {

    private static final AtomicInteger lastId = new AtomicInteger(0);

    public static int nextId() {
        return lastId.incrementAndGet();
    }
}

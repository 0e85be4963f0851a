/*
 * Lazy initializer for ThreadPools.smallPool; it builds a scheduled thread pool with two core
 * threads when the pool is first requested.
 */
package com.ads.media;

import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThreadPools$smallPool extends Lambda implements Function0 {
    public static final ThreadPools$smallPool instance = new ThreadPools$smallPool();

    public ThreadPools$smallPool() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Executors.newScheduledThreadPool(2);
    }
}

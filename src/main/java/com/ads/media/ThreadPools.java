/*
 * Holds shared executors and an event queue behind Lazy values, so none are built until their
 * value is first read.
 */
package com.ads.media;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ThreadPools {
    public static final ThreadPools instance = new ThreadPools();
    /**
     * Twice the processor count plus one: 4 processors give 9 core threads for cpuPool.
     */
    public static final int poolSize = Runtime.getRuntime().availableProcessors() * 2 + 1;
    public static final Lazy cpuPool = LazyKt.lazy(ThreadPools$cpuPool.instance);
    public static final Lazy smallPool = LazyKt.lazy(ThreadPools$smallPool.instance);
    public static final Lazy eventQueue = LazyKt.lazy(ThreadPools$eventQueue.instance);
}

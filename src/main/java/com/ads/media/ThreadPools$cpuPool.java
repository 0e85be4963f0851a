/*
 * Supplies the lazy initializer for ThreadPools.cpuPool; its first invocation creates a scheduled
 * thread pool with ThreadPools.poolSize core threads.
 */
package com.ads.media;

import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThreadPools$cpuPool extends Lambda implements Function0 {
    public static final ThreadPools$cpuPool instance = new ThreadPools$cpuPool();

    public ThreadPools$cpuPool() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Executors.newScheduledThreadPool(ThreadPools.poolSize);
    }
}

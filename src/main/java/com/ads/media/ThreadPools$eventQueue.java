/*
 * Lazy initializer for ThreadPools.eventQueue; it creates a new EventQueue the first time that
 * Lazy's value is read.
 */
package com.ads.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThreadPools$eventQueue extends Lambda implements Function0 {
    public static final ThreadPools$eventQueue instance = new ThreadPools$eventQueue();

    public ThreadPools$eventQueue() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new EventQueue();
    }
}

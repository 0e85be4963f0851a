package com.ads.media;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs event work one task at a time, in the order it was posted.
 */
public final class EventQueue {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public Future<?> post(Runnable task) {
        return executor.submit(task);
    }
}

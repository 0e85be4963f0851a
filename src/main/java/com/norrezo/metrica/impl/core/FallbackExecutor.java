package com.norrezo.metrica.impl.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs the startup tasks one after another on one background thread shared by all of them.
 */
public class FallbackExecutor implements Executor {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = NamedThreadFactory.newThread("startup", runnable);
            thread.setDaemon(true);
            return thread;
        }
    });

    @Override
    public void execute(Runnable command) {
        EXECUTOR.execute(command);
    }
}

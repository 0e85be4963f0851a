package com.valnezo.environment.thread;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The SDK's shared thread pool for work that runs side by side, such as bid requests.
 */
public enum IronSourceThreadManager {
    INSTANCE;

    private final ThreadPoolExecutor threadPoolExecutor;

    IronSourceThreadManager() {
        int threads = Math.max(2, Runtime.getRuntime().availableProcessors());
        threadPoolExecutor = new ThreadPoolExecutor(threads, threads, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        threadPoolExecutor.allowCoreThreadTimeOut(true);
    }

    public ThreadPoolExecutor getThreadPoolExecutor() {
        return threadPoolExecutor;
    }
}

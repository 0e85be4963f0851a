/*
 * Gives the SDK one shared background worker, created on first request and reused afterwards.
 */
package com.ralnevan.insight.runtime;

/**
 * The insight SDK's worker thread.
 */
public class ThreadManager {
    private static volatile DelayedExecutor worker;

    public static DelayedExecutor getWorker() {
        // Double-checked locking on a volatile field, so that callers on several threads still end
        // up with a single worker.
        if (worker == null) {
            synchronized (ThreadManager.class) {
                if (worker == null) {
                    worker = new DelayedExecutor("insight-worker");
                }
            }
        }
        return worker;
    }
}

/*
 * Base for task queues that post delayed runnables on a shared executor. schedule posts a runnable
 * after a delay in seconds and remembers it; flush removes the remembered runnable from the
 * executor and forgets it.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.core.api.executors.ICommonExecutor;

import java.util.concurrent.TimeUnit;

public abstract class ManagedTimerTask<T> implements TaskQueue<T> {
    private volatile Runnable pending;
    private ICommonExecutor executor;

    public ManagedTimerTask(ICommonExecutor executor2) {
        this.executor = executor2;
    }

    @Override
    public void flush() {
        // The volatile field is read once into a local, so the null check and the removal act on
        // the same runnable.
        Runnable runnable = this.pending;
        if (runnable != null) {
            this.executor.remove(runnable);
            this.pending = null;
        }
    }

    void schedule(Runnable task, long delay) {
        this.executor.executeDelayed(task, delay, TimeUnit.SECONDS);
        // Only the latest scheduled runnable is remembered, so flush can remove that one alone.
        this.pending = task;
    }
}

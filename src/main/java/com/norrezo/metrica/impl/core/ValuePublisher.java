package com.norrezo.metrica.impl.core;

/**
 * Publishes ValueHolder2's config: runs the update task for it, and drops what is pending on flush.
 */
public interface ValuePublisher<T> {
    void execute(Runnable task, T value);

    void flush();
}

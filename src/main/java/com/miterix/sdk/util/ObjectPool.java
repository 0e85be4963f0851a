package com.miterix.sdk.util;

import java.util.concurrent.ArrayBlockingQueue;

/**
 * Reuses objects: acquire takes one from the pool or makes a new one; offering it to the pool
 * gives it back.
 */
public class ObjectPool<T> {
    public interface Factory {
        Object create();
    }

    public final ArrayBlockingQueue<T> pool;
    public final Factory factory;

    public ObjectPool(int size, Factory factory) {
        this.pool = new ArrayBlockingQueue<>(size);
        this.factory = factory;
    }

    @SuppressWarnings("unchecked")
    public T acquire() {
        T item = pool.poll();
        return item != null ? item : (T) factory.create();
    }
}

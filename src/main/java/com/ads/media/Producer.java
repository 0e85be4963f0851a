package com.ads.media;

/**
 * Work that produces a value, run off the main thread (AsyncTaskInvoker).
 */
public interface Producer<T> {
    T produce() throws Exception;
}

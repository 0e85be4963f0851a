/*
 * Wraps BaseCache's get, set and validity check in blocks synchronized on the instance, so the
 * three calls never interleave on the same cache.
 */
package com.norrezo.metrica.impl.core;

public abstract class SynchronizedCache<T> extends BaseCache<T> {
    @Override // com.norrezo.metrica.impl.core.BaseCache
    public T get() {
        T t;
        synchronized (this) {
            t = (T) super.get();
        }
        return t;
    }

    @Override // com.norrezo.metrica.impl.core.BaseCache
    public void set(T t) {
        synchronized (this) {
            super.set(t);
        }
    }

    @Override // com.norrezo.metrica.impl.core.BaseCache
    public boolean isValid() {
        boolean z;
        synchronized (this) {
            // Returns true when cacheControl reports stale or expired, read under the same lock as
            // get and set.
            z = cacheControl.isStale() || cacheControl.isExpired();
        }
        return z;
    }

    /**
     * Both values are passed unchanged to BaseCache.
     */
    public SynchronizedCache(long j, long j2) {
        super(j, j2);
    }
}

package com.norrezo.metrica.impl.core;

import android.os.SystemClock;

/**
 * Keeps the last accepted value with the time it was set. A value is accepted only where
 * isValid(value) says so; the cached one is stale after the refresh interval and expired after
 * the expiration time, both replaced from a TimeRange through the subclass's rules.
 */
public abstract class BaseCache<T> {

    protected final CacheControl<T> cacheControl;

    public BaseCache(long refreshInterval, long expirationTime) {
        this.cacheControl = new CacheControl<T>(refreshInterval, expirationTime);
    }

    public T get() {
        return cacheControl.getData();
    }

    public void set(T value) {
        if (isValid(value)) {
            cacheControl.setData(value);
        }
    }

    /**
     * True when the cached value should be refreshed: it is stale or expired.
     */
    public boolean isValid() {
        return cacheControl.isStale() || cacheControl.isExpired();
    }

    public void updateIntervals(TimeRange range) {
        cacheControl.setIntervals(getMinInterval(range), getMaxInterval(range));
    }

    protected abstract boolean isValid(Object value);

    protected abstract long getMinInterval(TimeRange range);

    protected abstract long getMaxInterval(TimeRange range);

    public static class CacheControl<T> {
        private T data;
        private long setTime;
        private long refreshInterval;
        private long expirationTime;

        CacheControl(long refreshInterval, long expirationTime) {
            this.refreshInterval = refreshInterval;
            this.expirationTime = expirationTime;
        }

        void setIntervals(long refreshInterval, long expirationTime) {
            this.refreshInterval = refreshInterval;
            this.expirationTime = expirationTime;
        }

        public T getData() {
            return data;
        }

        void setData(T data) {
            this.data = data;
            this.setTime = SystemClock.elapsedRealtime();
        }

        public boolean isEmpty() {
            return data == null;
        }

        public boolean isStale() {
            return isEmpty() || SystemClock.elapsedRealtime() - setTime > refreshInterval;
        }

        public boolean isExpired() {
            return isEmpty() || SystemClock.elapsedRealtime() - setTime > expirationTime;
        }
    }
}

package com.torvotro.miterix.sdk.cache;

/**
 * What reading a cached document gave: its value and version tag, or the error.
 */
public class CacheResult<T> {
    public final T value;
    public final String content;
    public final Exception error;

    public CacheResult(T value, String content) {
        this.value = value;
        this.content = content;
        this.error = null;
    }

    public CacheResult(Exception error) {
        this.value = null;
        this.content = null;
        this.error = error;
    }
}

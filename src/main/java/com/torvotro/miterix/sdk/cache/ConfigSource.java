package com.torvotro.miterix.sdk.cache;

/**
 * A document the SDK fetches and keeps in a file between runs: where it comes from, how it is
 * parsed, and under which names its copy and its version tag are kept.
 */
public interface ConfigSource<T> {
    T parse(String content) throws Exception;

    void update(T value);

    String getUrl();

    String getName();

    String getPrefsKey();

    boolean isCacheEnabled();
}

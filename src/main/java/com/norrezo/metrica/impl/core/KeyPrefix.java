package com.norrezo.metrica.impl.core;

/**
 * A preference key: a fixed prefix and an optional suffix that keeps values of different owners
 * apart. Without a suffix the prefixed value is the prefix itself.
 */
public class KeyPrefix {

    private final String prefix;
    private final String suffix;

    public KeyPrefix(String prefix) {
        this(prefix, null);
    }

    public KeyPrefix(String prefix, String suffix) {
        this.prefix = prefix;
        this.suffix = suffix;
    }

    public String getPrefix() {
        return prefix;
    }

    /** The key as given, without the suffix. */
    public String getRawValue() {
        return prefix;
    }

    /** The key that is stored: the prefix followed by the suffix, where there is one. */
    public String getPrefixedValue() {
        return suffix == null ? prefix : prefix + suffix;
    }
}

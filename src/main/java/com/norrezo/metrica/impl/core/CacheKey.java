package com.norrezo.metrica.impl.core;

/**
 * The key of one cached text lookup: which lookup asked (its cache id) and the text it looked up.
 */
public class CacheKey {
    public final int id;
    public final String label;

    public CacheKey(int id, String label) {
        this.id = id;
        this.label = label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CacheKey)) return false;
        CacheKey other = (CacheKey) o;
        return id == other.id && label.equals(other.label);
    }

    @Override
    public int hashCode() {
        return 31 * id + label.hashCode();
    }
}

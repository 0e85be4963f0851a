/*
 * Wraps a map so that a lookup which finds no value, or a null value, returns one fixed default
 * instead.
 */
package com.norrezo.metrica.impl.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DefaultMap<K, V> {
    private final Map<K, V> map;
    private final V defaultValue;

    public DefaultMap(V defaultValue) {
        this(new HashMap<K, V>(), defaultValue);
    }

    /**
     * The given map is kept by reference, so changes made to it elsewhere show through get and
     * keys.
     */
    public DefaultMap(Map<K, V> map, V defaultValue) {
        this.map = map;
        this.defaultValue = defaultValue;
    }

    public V get(K key) {
        V value = this.map.get(key);
        if (value == null) {
            value = this.defaultValue;
        }
        return value;
    }

    /**
     * Returns the backing map's key set view, so it reflects later puts.
     */
    public Set<K> keys() {
        return this.map.keySet();
    }

    public void put(K key, V value) {
        this.map.put(key, value);
    }
}

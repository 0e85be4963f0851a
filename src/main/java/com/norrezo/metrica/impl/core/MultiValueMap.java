/*
 * Maps each key to a list of values. Every add stores a fresh copy of the list, so lists handed
 * out earlier do not change on later adds. removeValue, however, edits the stored list in place
 * and, when built with removeEmpty, drops a key whose list it empties.
 */
package com.norrezo.metrica.impl.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MultiValueMap<K, V> {
    private final HashMap<K, Collection<V>> map = new HashMap<K, Collection<V>>();
    private final boolean removeEmpty;

    public MultiValueMap() {
        this(false);
    }

    public MultiValueMap(boolean removeEmpty) {
        this.removeEmpty = removeEmpty;
    }

    public Collection<V> getValues(K key) {
        return map.get(key);
    }

    public Collection<V> addValue(K key, V value) {
        Collection<V> collection = map.get(key);
        if (collection == null) {
            collection = new ArrayList<V>();
        } else {
            // Copying here is what keeps a previously returned collection unchanged.
            collection = new ArrayList<V>(collection);
        }
        collection.add(value);
        // Returns the previous list for the key, or null on the first add.
        return map.put(key, collection);
    }

    public Set<? extends Map.Entry<K, ? extends Collection<V>>> getEntries() {
        return map.entrySet();
    }

    public Collection<V> removeKey(K key) {
        return map.remove(key);
    }

    public Collection<V> removeValue(K key, V value) {
        Collection<V> values = map.get(key);

        // Returns null both when the key is missing and when the value is absent. Only the first
        // equal value is removed.
        if (values == null || !values.remove(value)) {
            return null;
        }

        if (values.isEmpty() && removeEmpty) {
            map.remove(key);
        }

        // Returns a copy of what remains, which is empty when the last value was removed.
        return new ArrayList<V>(values);
    }

    public boolean isEmpty() {
        return map.isEmpty();
    }

    /**
     * Counts values across all keys, so {a:[1,2], b:[3]} gives 3. isEmpty looks only at keys: a
     * key emptied without removeEmpty leaves isEmpty false while size is 0.
     */
    public int size() {
        int size = 0;
        for (Collection<V> value : map.values()) {
            size += value.size();
        }
        return size;
    }

    @Override
    public String toString() {
        return map.toString();
    }
}

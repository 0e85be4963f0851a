/*
 * Keeps a bounded, thread-safe least-recently-used map from string keys to CacheEntry objects.
 * Every put adds to a counter and then calls trim. trim drops entries from the head of an
 * access-ordered LinkedHashMap until the counter is back within maxSize. Reads through getEntry
 * also refresh an entry's position, so they change which entry goes next. evictAll reuses trim
 * with a limit of -1 to empty the map.
 */
package com.meldabex.msdk.click.cache;

import com.common.decrypt_string;

import com.meldabex.msdk.foundation.same.a.Cache2;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class LruCache2 implements Cache2 {
    /**
     * The third constructor argument true makes the map access-ordered: each get or put moves its
     * key to the tail, so the head is the least recently used entry.
     */
    private final LinkedHashMap<String, CacheEntry> entries;
    /**
     * Number of stored entries, one per key, kept in step with the map by put, removeEntry and
     * trim.
     */
    private int size;
    private final int maxSize;

    public LruCache2(int maxSize) {
        // A zero or negative limit is rejected, because trim could never let any entry stay.
        if (maxSize <= 0) {
            throw new IllegalArgumentException(decrypt_string.decrypt(new int[]{55628, 33, 45, 52, 31, 37, 54, 41, 108,
                    112, 113, 108, 124}));
        } else {
            this.maxSize = maxSize;
            this.entries = new LinkedHashMap<String, CacheEntry>(0, 0.75F, true);
        }
    }

    /**
     * remove the eldest entries until the total of remaining entries is at or below the requested
     * size.
     */
    private void trim(int maxSize) {
        while (true) {
            // The lock is taken and released once per eviction, so other threads can run between
            // two evictions.
            synchronized (this) {
                // Throws IllegalStateException when the counter has gone negative, or when the map
                // is empty but the counter is not zero.
                if (this.size < 0 || this.entries.isEmpty() && this.size != 0) {
                    throw new IllegalStateException(
                            this.getClass().getName()
                                    + decrypt_string.decrypt(new int[]{38514, 92, 1, 27, 8, 23, 61, 20, 90, 91, 82,
                                    27, 1, 82, 0, 23, 2, 29, 0, 6, 27, 28, 21, 82, 27, 28, 17, 29, 28, 1, 27, 1, 6,
                                    23, 28, 6, 82, 0, 23, 1, 7, 30, 6, 1, 83}));
                }
                // With the -1 from evictAll this test never passes for a non-negative size, so the
                // loop runs until the map is empty.
                if (this.size <= maxSize || this.entries.isEmpty()) {
                    return;
                }

                // Example with maxSize 2: put a, put b, get a, put c makes size 3, and the head is
                // now b, so b is evicted and a and c remain.
                Map.Entry<String, CacheEntry> toEvict = this.entries.entrySet().iterator().next();
                if (toEvict == null) {
                    return;
                }
                String key = toEvict.getKey();
                CacheEntry value = toEvict.getValue();
                this.entries.remove(key);
                --this.size;
            }
        }
    }

    public final CacheEntry getEntry(String key) {
        Objects.requireNonNull(key, decrypt_string.decrypt(new int[]{42330, 49, 63, 35, 122, 103, 103, 122, 52, 47,
                54, 54}));
        CacheEntry mapValue;
        synchronized (this) {
            // A get on the access-ordered map counts as a use and moves the key to the tail.
            mapValue = this.entries.get(key);
            if (mapValue != null) {
                return mapValue;
            }
        }

        return null;
    }

    @Override
    public final Collection<String> getKeys() {
        HashSet<String> keySets;
        synchronized (this) {
            // Copied under the lock so the caller can iterate without holding it while other
            // threads change the map.
            keySets = new HashSet<String>(this.entries.keySet());
        }

        return keySets;
    }

    @Override
    public final void remove(Object key) {
        // A key that is not a String fails here with ClassCastException.
        this.removeEntry((String) key);
    }

    @Override
    public final boolean put(Object key, Object object) {
        return this.put((String) key, (CacheEntry) object);
    }

    public final boolean put(String key, CacheEntry object) {
        if (key != null && object != null) {
            Object previous;
            synchronized (this) {
                // Incremented first and undone when put replaced an existing key, so replacing a
                // value leaves size unchanged.
                ++this.size;
                previous = this.entries.put(key, object);
                if (previous != null) {
                    --this.size;

                }
            }

            // Called after the lock is released, so another thread may briefly see size above
            // maxSize.
            this.trim(this.maxSize);
            return true;
        } else {
            throw new NullPointerException(decrypt_string.decrypt(new int[]{24651, 32, 46, 50, 107, 118, 118, 107, 37,
                    62, 39, 39, 107, 55, 55, 107, 61, 42, 39, 62, 46, 107, 118, 118, 107, 37, 62, 39, 39}));
        }
    }

    @Override
    public final Object get(Object key) {
        return this.getEntry((String) key);
    }

    @Override
    public final void evictAll() {

        // -1 is below any size, so every entry is evicted.
        trim(-1);
    }

    public final void removeEntry(String key) {
        Object previous;
        Objects.requireNonNull(key, decrypt_string.decrypt(new int[]{29630, 213, 219, 199, 158, 131, 131, 158, 208,
                203, 210, 210}));
        synchronized (this) {
            // Removing an absent key leaves the map and the counter untouched.
            previous = this.entries.remove(key);
            if (previous != null) {
                --this.size;

            }
        }


    }

    @Override
    public final String toString() {
        synchronized (this) {
            return String.format(decrypt_string.decrypt(new int[]{27816, 228, 218, 221, 235, 201, 203, 192, 205, 243,
                    197, 201, 208, 251, 193, 210, 205, 149, 141, 204, 245}), this.maxSize);
        }
    }
}

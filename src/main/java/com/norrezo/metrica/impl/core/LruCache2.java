/*
 * Keeps a bounded map whose entries are evicted least-recently-accessed first once their summed
 * size exceeds maxSize. It also counts hits, misses, puts and evictions. put adds the new entry's
 * size, subtracts any replaced value's size, then trims; get only reorders and counts. get, put,
 * evictAll and toString lock on the instance.
 */
package com.norrezo.metrica.impl.core;

import android.util.Pair;

import com.common.decrypt_string;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache2<K, V> {
    private final LinkedHashMap<K, V> map;
    private int size;
    private int hitCount;
    private int missCount;
    private int evictionCount;
    private int putCount;
    private int maxSize;

    public LruCache2(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException(decrypt_string.decrypt(new int[]{51246, 67, 79, 86, 125, 71, 84, 75, 14, 18, 19, 14, 30}));
        } else {
            this.maxSize = maxSize;
            // Access order (third argument true) puts the least recently read or written entry
            // first in iteration, which is the one trimToSize removes.
            this.map = new LinkedHashMap<>(0, 0.75F, true);
        }
    }

    private void trimToSize(int maxSize) {
        while (this.size > maxSize && !this.map.isEmpty()) {
            Map.Entry<K, V> entry = this.map.entrySet().iterator().next();
            if (entry == null) {
                break;
            }

            K key = entry.getKey();
            V value = entry.getValue();
            this.map.remove(key);
            this.size -= this.safeSizeOf(key, value);
            ++this.evictionCount;
        }

        // A negative total, or a nonzero total with an empty map, means added and removed sizes
        // disagree, so this throws.
        if (this.size < 0 || this.map.isEmpty() && this.size != 0) {
            throw new IllegalStateException(this.getClass().getName() + decrypt_string.decrypt(new int[]{15839, 241, 172, 182, 165, 186, 144, 185, 247, 246, 255, 182, 172, 255, 173, 186, 175, 176, 173, 171, 182, 177, 184, 255, 182, 177, 188, 176, 177, 172, 182, 172, 171, 186, 177, 171, 255, 173, 186, 172, 170, 179, 171, 172, 254}));
        }
    }

    private int safeSizeOf(K key, V value) {
        CacheKey cacheKey = (CacheKey) key;
        Pair pair = (Pair) value;

        // Costs the key label's UTF-8 length plus 12 fixed bytes, e.g. 17 for a 5-byte label; the
        // value's contents are not counted. The casts throw ClassCastException for other key or
        // value types.
        int size = StorageUtils.toUtf8Bytes(cacheKey.label).length + 4 + 4 + 4;
        if (size < 0) {
            throw new IllegalStateException(decrypt_string.decrypt(new int[]{50878, 240, 219, 217, 223, 202, 215, 200, 219, 158, 205, 215, 196, 219, 132, 158}) + key + decrypt_string.decrypt(new int[]{399, 178}) + value);
        } else {
            return size;
        }
    }

    public final V get(K key) {
        Object value;
        synchronized (this) {
            value = this.map.get(key);
            if (value == null) {
                this.missCount++;
                return null;
            }
            this.hitCount++;
        }
        return (V) value;
    }

    public final V put(K key, V value) {
        Object previous;
        synchronized (this) {
            this.putCount++;
            // Adding before the put and subtracting the replaced value after leaves the total
            // unchanged when a key is overwritten.
            this.size += this.safeSizeOf(key, value);
            previous = this.map.put(key, value);
            if (previous != null) {
                this.size -= this.safeSizeOf(key, (V) previous);
            }
            this.trimToSize(this.maxSize);
        }

        return (V) previous;
    }

    public final void evictAll() {
        synchronized (this) {
            // A target of -1 is below any reachable total, so the loop removes entries until the
            // map is empty.
            this.trimToSize(-1);
        }
    }

    @Override
    public final String toString() {
        synchronized (this) {
            int accesses = this.hitCount + this.missCount;
            // Integer division truncates: 2 hits in 3 accesses gives 66, and no accesses gives 0
            // instead of dividing by zero.
            int hitPercent = accesses != 0 ? this.hitCount * 100 / accesses : 0;
            return String.format(decrypt_string.decrypt(new int[]{2019, 175, 145, 150, 160, 130, 128, 139, 134, 184, 142, 130, 155, 176, 138, 153, 134, 222, 198, 135, 207, 139, 138, 151, 144, 222, 198, 135, 207, 142, 138, 144, 144, 134, 144, 222, 198, 135, 207, 139, 138, 151, 177, 130, 151, 134, 222, 198, 135, 198, 198, 190}), this.maxSize, this.hitCount, this.missCount, hitPercent);
        }
    }
}

/*
 * Backs the cache in zzc with an insertion-ordered map. The map caps its size at zzc's limit and
 * queues each evicted key and value in zzc's eviction deque.
 */
package com.google.android.gms.a00ds.nonagon.signalgeneration;

import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

final class zzb extends LinkedHashMap<String, Pair<Long, String>> {
    final zzc zza;

    zzb(zzc cache) {
        this.zza = cache;
    }

    /**
     * LinkedHashMap calls this after each insertion, and locking on the owning zzc keeps the deque
     * update consistent. Example: with a limit of 3, the fourth put makes the size 4, so the
     * eldest pair is queued and removed.
     */
    @Override
    protected final boolean removeEldestEntry(Map.Entry<String, Pair<Long, String>> entry) {
        synchronized (this.zza) {
            int size = size();
            zzc cache = this.zza;
            if (size <= zzc.zza(cache)) {
                return false;
            }
            zzc.zzc(cache).add(new Pair(entry.getKey(), (String) entry.getValue().second));
            return size() > zzc.zza(this.zza);
        }
    }
}

/*
 * Caches string values by key along with an insertion time, and hands each value out at most once.
 * Entries that leave the cache without being taken are reported. When the map overflows, zzb moves
 * the eldest entry into zzf_2, and zzi moves entries past their lifetime into zzg. After each
 * store, zzg drains both queues when reporting is enabled. On the zzcca.zza executor, zzh then
 * turns every queued pair into a parameter map for the zzdtu collector.
 */
package com.google.android.gms.a00ds.nonagon.signalgeneration;

import android.text.TextUtils;
import android.util.Pair;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.client.zzba;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzcca;
import com.google.android.gms.internal.ads.zzdtk;
import com.google.android.gms.internal.ads.zzdtu;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class zzc {
    private final zzdtu zzh;
    /**
     * The synchronized wrapper makes single calls atomic. Iteration in zzi relies on every writer
     * holding this object's lock, which the public methods do.
     */
    private final Map<String, Pair<Long, String>> zze;
    private final ArrayDeque<Pair<String, String>> zzf_2 = new ArrayDeque<>();
    private final ArrayDeque<Pair<String, String>> zzg = new ArrayDeque<>();
    /**
     * Entry lifetime in milliseconds, compared against differences of currentTimeMillis in zzi.
     */
    private final long zzb;
    /**
     * Size limit that zzb reads when deciding whether to evict.
     */
    private final int zza;
    /**
     * zzc enables queue draining in zzg, and zzd enables the extra JSON-derived fields in zzh.
     */
    private final boolean zzc;
    private final boolean zzd;
    private Map<String, String> zzi;

    public zzc(zzdtu collector) {
        this.zzh = collector;
        // Each setting is read once here, so later changes behind zzba.zzc() do not affect an
        // existing instance.
        this.zza = ((Integer) zzba.zzc().zza(zzbdc.zzgX)).intValue();
        this.zzb = ((Long) zzba.zzc().zza(zzbdc.zzgY)).longValue();
        this.zzc = ((Boolean) zzba.zzc().zza(zzbdc.zzhd)).booleanValue();
        this.zzd = ((Boolean) zzba.zzc().zza(zzbdc.zzhb)).booleanValue();
        this.zze = Collections.synchronizedMap(new zzb(this));
    }

    static int zza(zzc cache) {
        return cache.zza;
    }

    static ArrayDeque zzc(zzc cache) {
        return cache.zzf_2;
    }

    /**
     * A hit removes the entry, so a second lookup for the same key misses. Either way, the key and
     * a hit-or-miss marker are written into the params map, and a miss returns null.
     */
    public final synchronized String zzb(String str, zzdtk signalParams) {
        Pair<Long, String> pair = this.zze.get(str);
        signalParams.zza().put(decrypt_string.decrypt(new int[]{22249, 155, 128, 141}), str);
        if (pair == null) {
            signalParams.zza().put(decrypt_string.decrypt(new int[]{8605, 240, 245, 244, 233}), decrypt_string.decrypt(new int[]{63872, 230, 225, 236, 243, 229}));
            return null;
        }
        String str2 = (String) pair.second;
        this.zze.remove(str);
        signalParams.zza().put(decrypt_string.decrypt(new int[]{24761, 212, 209, 208, 205}), decrypt_string.decrypt(new int[]{65285, 113, 119, 112, 96}));
        return str2;
    }

    /**
     * Storing an existing key replaces its value and time. Expiry runs before dispatch, so entries
     * expired by this call are reported in the same dispatch.
     */
    public final synchronized void zzd(String str, String str2, zzdtk signalParams) {
        this.zze.put(str, new Pair<>(Long.valueOf(com.google.android.gms.a00ds.internal.zzt.zzB().currentTimeMillis()), str2));
        zzi();
        zzg(signalParams);
    }

    /**
     * Each queued pair gets its own copy of the params map with three added entries: an action,
     * the source label and the key. ConcurrentHashMap rejects nulls, so a null in the params map
     * or a null key in the pair throws NullPointerException.
     */
    private final void zzh(zzdtk signalParams, ArrayDeque<Pair<String, String>> arrayDeque, String str) {
        while (!arrayDeque.isEmpty()) {
            Pair<String, String> poll = arrayDeque.poll();
            this.zzi = new ConcurrentHashMap(signalParams.zza());
            this.zzi.put(decrypt_string.decrypt(new int[]{33352, 41, 43, 60, 33, 39, 38}), decrypt_string.decrypt(new int[]{30789, 32, 51}));
            this.zzi.put(decrypt_string.decrypt(new int[]{26984, 13, 55, 26}), str);
            this.zzi.put(decrypt_string.decrypt(new int[]{3852, 105, 83, 101, 104}), poll.first);
            if (this.zzd) {
                String str2 = (String) poll.second;
                // Both parts start as placeholders. Any JSONException, including a missing member,
                // keeps them.
                Pair pair = new Pair(decrypt_string.decrypt(new int[]{43905}), decrypt_string.decrypt(new int[]{43905}));
                try {
                    JSONObject jSONObject = new JSONObject(str2);
                    String string = jSONObject.getString(decrypt_string.decrypt(new int[]{41878, 228, 243, 231, 227, 243, 229, 226, 201, 247, 241, 243, 248, 226}));
                    JSONObject jSONObject2 = jSONObject.getJSONObject(decrypt_string.decrypt(new int[]{43048, 77, 80, 92, 90, 73, 91}));
                    // The nested type string passes through zzf.zza before being paired with the
                    // first extracted string.
                    String type = zzf.zza(jSONObject2.getString(decrypt_string.decrypt(new int[]{12652, 29, 25, 9, 30, 21, 51, 5, 2, 10, 3, 51, 24, 21, 28, 9})));
                    pair = new Pair(type, string);
                } catch (JSONException unused) {
                }
                zzj(this.zzi, decrypt_string.decrypt(new int[]{45486, 203, 241, 218, 215, 222, 203}), (String) pair.first);
                zzj(this.zzi, decrypt_string.decrypt(new int[]{41345, 228, 222, 224, 230, 228, 239, 245}), (String) pair.second);
            }
            this.zzh.zzf(this.zzi);
        }
    }

    /**
     * Null or zero-length values are not written, so the map lacks that name.
     */
    private static final void zzj(Map<String, String> map, String str, String str2) {
        if (!TextUtils.isEmpty(str2)) {
            map.put(str, str2);
        }
    }

    // Moves entries older than the configured lifetime into the expired queue.
    private final synchronized void zzi() {
        long currentTimeMillis = com.google.android.gms.a00ds.internal.zzt.zzB().currentTimeMillis();
        try {
            Iterator<Map.Entry<String, Pair<Long, String>>> it = this.zze.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, Pair<Long, String>> next = it.next();
                // The scan follows map order and stops at the first entry still within its
                // lifetime, leaving later ones unchecked this round. Example: with a lifetime of
                // 1000, an entry stored at 0 is queued and removed at 1500, but stays at exactly
                // 1000.
                if (currentTimeMillis - next.getValue().first.longValue() > this.zzb) {
                    this.zzg.add(new Pair<>(next.getKey(), (String) next.getValue().second));
                    it.remove();
                } else {
                    return;
                }
            }
        } catch (ConcurrentModificationException e) {
            // The exception ends the scan early. It is reported through zzt.zzo().zzw, and the
            // remaining entries wait for the next store.
            com.google.android.gms.a00ds.internal.zzt.zzo().zzw(e, decrypt_string.decrypt(new int[]{50099, 226, 198, 214, 193, 202, 249, 192, 220, 221, 254, 210, 195, 157, 193, 214, 222, 220, 197, 214, 246, 203, 195, 218, 193, 214, 215, 246, 221, 199, 193, 218, 214, 192}));
        }
    }

    private final synchronized void zzg(zzdtk signalParams) {
        if (this.zzc) {
            // Clones are taken and the originals cleared under the lock, so the background task
            // works on a snapshot and new additions go to the next dispatch. With the flag off,
            // both queues stay as they are.
            ArrayDeque<Pair<String, String>> clone = this.zzg.clone();
            this.zzg.clear();
            ArrayDeque<Pair<String, String>> clone2 = this.zzf_2.clone();
            this.zzf_2.clear();
            // Expired entries are reported before evicted ones, each batch under its own label.
            zzcca.zza.execute(() -> {
                zzh(signalParams, clone, decrypt_string.decrypt(new int[]{22008, 140, 151}));
                zzh(signalParams, clone2, decrypt_string.decrypt(new int[]{30038, 57, 48}));
            });
        }
    }

    /**
     * Dropping an entry here queues it for no report.
     */
    public final synchronized void zzf(String str) {
        this.zze.remove(str);
    }
}

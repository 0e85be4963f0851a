/*
 * Task that zzbwi submits to build a snapshot for one Context. It reads the cache entry, builds
 * either a full zzbwe or one seeded from the cached snapshot, stores the result as a new entry and
 * returns it.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.Callable;

final class zzbwg implements Callable {
    final zzbwi zzb;
    final Context zza;

    zzbwg(zzbwi signalsCache, Context context) {
        this.zzb = signalsCache;
        this.zza = context;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        zzbwf deviceSignalsSnapshot;
        zzbwh cachedSignals = (zzbwh) zzbwi.zza(this.zzb).get(this.zza);
        // A cached snapshot that is still fresh supplies the values that rarely change.
        if (cachedSignals == null || cachedSignals.zza + ((Long) zzbel.zza.zze()).longValue() < com.google.android.gms.a00ds.internal.zzt.zzB().currentTimeMillis()) {
            // Stale means the saved time plus the zzbel duration is before now. For example, saved
            // at 1000 with a duration of 500, a call at 1600 compares 1500 < 1600 and rebuilds
            // everything.
            deviceSignalsSnapshot = new zzbwe(this.zza).zza();
        } else {
            deviceSignalsSnapshot = new zzbwe(this.zza, cachedSignals.zzb).zza();
        }
        // Each call rewrites the entry with a fresh timestamp. Seeded snapshots therefore keep
        // carrying the copied values as long as calls arrive within the duration.
        zzbwi.zza(this.zzb).put(this.zza, new zzbwh(this.zzb, deviceSignalsSnapshot));
        return deviceSignalsSnapshot;
    }
}

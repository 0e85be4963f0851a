/*
 * Holds snapshots per Context in a WeakHashMap, so an entry can go once its Context is no longer
 * strongly reachable. zzb wraps the work in a zzbwg, hands it to zzcca.zza.zzb and returns the
 * resulting Future.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.WeakHashMap;
import java.util.concurrent.Future;

public final class zzbwi {
    private final WeakHashMap zza = new WeakHashMap();

    /**
     * Static accessor through which zzbwg reads and writes this cache's map.
     */
    static WeakHashMap zza(zzbwi signalsCache) {
        return signalsCache.zza;
    }

    public final Future zzb(Context context) {
        return zzcca.zza.zzb(new zzbwg(this, context));
    }
}

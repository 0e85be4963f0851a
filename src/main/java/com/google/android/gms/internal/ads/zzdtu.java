/*
 * A collector built on zzdtx. It registers its inherited base map zzb with the zzfjm registry at
 * construction, and hands out copies of that map. zza gives a HashMap snapshot for zzdtp, and zzc
 * gives a concurrent per-request map for zzdtk.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

@Deprecated
public final class zzdtu extends zzdtx {
    private final zzfjm zzg;

    public zzdtu(Executor executor, zzcbs executorHolder, zzfjm registry, zzfjo listenerRegistry, Context context) {
        super(executor, executorHolder, listenerRegistry, context);
        this.zzg = registry;
        // The live base map is passed, not a copy, so changes through the registry show up in
        // copies made later.
        registry.zza(zzb);
    }

    public final Map zza() {
        // A snapshot, so callers can change it without touching the base map.
        HashMap copy = new HashMap<>(zzb);
        return copy;
    }

    /** A new map for one request's trace, starting from the base values. */
    public final ConcurrentHashMap zzc() {
        return new ConcurrentHashMap(zzb);
    }
}

/*
 * Provider that builds a new zzdts stage timer from the zzdtk parameters, the set of zzdtr spans
 * and the clock its three providers return.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.common.util.Clock;

import java.util.Set;

public final class zzdtt implements zzhdp {
    private final zzhec zza;
    private final zzhec zzb;
    private final zzhec zzc;

    public zzdtt(zzhec cache, zzhec config, zzhec clock) {
        zza = cache;
        zzb = config;
        zzc = clock;
    }

    @Override
    public final Object zzb() {
        zzdtk cache = (zzdtk) zza.zzb();
        // The second provider must be a zzhea, whose zzb returns the set of spans; otherwise this
        // throws ClassCastException.
        Set configs = ((zzhea) zzb).zzb();
        Clock clock = (Clock) zzc.zzb();
        return new zzdts(cache, configs, clock);
    }
}

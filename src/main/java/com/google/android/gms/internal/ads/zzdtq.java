/*
 * Provider that builds a new zzdtp from the first provider's zzdtu and the shared zzcca.zza
 * executor on each zzb call.
 */
package com.google.android.gms.internal.ads;

public final class zzdtq implements zzhdp {
    private final zzhec zza;
    private final zzhec zzb;

    public zzdtq(zzhec collector, zzhec executor) {
        zza = collector;
        zzb = executor;
    }

    @Override
    public final Object zzb() {
        zzdtu collector = (zzdtu) zza.zzb();
        zzgbl executor = zzcca.zza;
        zzhdx.zzb(executor);
        return new zzdtp(collector, executor);
    }
}

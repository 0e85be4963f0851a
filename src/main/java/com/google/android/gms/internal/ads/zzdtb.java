/*
 * Provider whose zzb builds a new zzdta on every call, from the zzdtk and zzdtu that its two
 * injected providers return.
 */
package com.google.android.gms.internal.ads;

public final class zzdtb implements zzhdp {
    private final zzhec zza;
    private final zzhec zzb;

    public zzdtb(zzhec params, zzhec collector) {
        zza = params;
        zzb = collector;
    }

    @Override
    public final Object zzb() {
        zzdtk params = (zzdtk) zza.zzb();
        zzdtu collector = (zzdtu) zzb.zzb();
        return new zzdta(params, collector);
    }
}

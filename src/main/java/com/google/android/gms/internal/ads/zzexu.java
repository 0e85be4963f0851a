package com.google.android.gms.internal.ads;

/** Provider of the small graph's request (zzexs), for its stage listener (zzdst). */
public final class zzexu implements zzhdp {
    private final zzexs zza;

    public zzexu(zzexs module) {
        this.zza = module;
    }

    @Override
    public final Object zzb() {
        return this.zza.zza;
    }
}

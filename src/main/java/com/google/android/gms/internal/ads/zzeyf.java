package com.google.android.gms.internal.ads;

/** Provider of the request (zzbwa), for the stage listener zzdst, from the signal graph's module (zzexz). */
public final class zzeyf implements zzhdp {
    private final zzexz zza;

    public zzeyf(zzexz module) {
        this.zza = module;
    }

    @Override
    public final Object zzb() {
        zzexz module = this.zza;
        return module.zze();
    }
}

package com.google.android.gms.internal.ads;

/** Provider of the eager graph's request (zzewb), for its stage listener (zzdst). */
public final class zzewj implements zzhdp {
    private final zzewb zza;

    public zzewj(zzewb module) {
        this.zza = module;
    }

    @Override
    public final Object zzb() {
        return this.zza.zza;
    }
}

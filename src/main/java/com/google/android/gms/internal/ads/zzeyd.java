package com.google.android.gms.internal.ads;

/** Provider of the request id, from the signal graph's module (zzexz). */
public final class zzeyd implements zzhdp {
    private final zzexz zza;

    public zzeyd(zzexz module) {
        this.zza = module;
    }

    @Override
    public final Object zzb() {
        zzexz module = this.zza;
        return module.zza.zzh;
    }
}

package com.google.android.gms.internal.ads;

/** Provider of the request's package name (zzexz.zzc), from the signal graph's module (zzexz). */
public final class zzeya implements zzhdp {
    private final zzexz zza;

    public zzeya(zzexz module) {
        this.zza = module;
    }

    @Override
    public final Object zzb() {
        zzexz module = this.zza;
        return module.zzc();
    }
}

package com.google.android.gms.internal.ads;

/** Provider of the calling app's uid (zzexz.zza), from the signal graph's module (zzexz). */
public final class zzeyb implements zzhdp {
    private final zzexz zza;

    public zzeyb(zzexz module) {
        this.zza = module;
    }

    @Override
    public final Object zzb() {
        zzexz module = this.zza;
        return Integer.valueOf(module.zza());
    }
}

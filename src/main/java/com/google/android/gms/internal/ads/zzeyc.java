package com.google.android.gms.internal.ads;

/** Provider of the ad's size (zzfgk), from the signal graph's module (zzexz). */
public final class zzeyc implements zzhdp {
    private final zzexz zza;

    public zzeyc(zzexz module) {
        this.zza = module;
    }

    static zzfgk zzc(zzexz module) {
        return module.zza.zzi;
    }

    @Override
    public final Object zzb() {
        return zzc(this.zza);
    }
}

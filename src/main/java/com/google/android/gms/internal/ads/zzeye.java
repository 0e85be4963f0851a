package com.google.android.gms.internal.ads;

/** Provider of the SDK's version info (zzcbt), from the signal graph's module (zzexz). */
public final class zzeye implements zzhdp {
    private final zzexz zza;

    public zzeye(zzexz module) {
        this.zza = module;
    }

    static zzcbt zzc(zzexz module) {
        return module.zza.zzb;
    }

    @Override
    public final Object zzb() {
        return zzc(this.zza);
    }
}

package com.google.android.gms.internal.ads;

/** Provider of the SDK's version info (zzcbt) from the graph's module (zzcit). */
public final class zzcji implements zzhdp {
    private final zzcit zza;

    public zzcji(zzcit module) {
        this.zza = module;
    }

    public final zzcbt zza() {
        zzcbt version = this.zza.zzb();
        zzhdx.zzb(version);
        return version;
    }

    @Override
    public final Object zzb() {
        return zza();
    }
}

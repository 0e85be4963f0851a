package com.google.android.gms.internal.ads;

/** Builds the graph's root (zzckm) from its two modules; both must be set (zzhdx.zzc). */
public final class zzcli {
    private zzcit zza;
    private zzcmv zzb;

    public zzcli(Object unused) {
    }

    public final zzcli zzb(zzcit module) {
        this.zza = module;
        return this;
    }

    public final zzcli zzc(zzcmv module) {
        this.zzb = module;
        return this;
    }

    public final zzciq zza() {
        zzhdx.zzc(this.zza, zzcit.class);
        zzhdx.zzc(this.zzb, zzcmv.class);
        return new zzckm(this.zza, this.zzb);
    }
}

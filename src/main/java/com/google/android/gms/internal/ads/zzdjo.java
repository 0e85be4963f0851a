package com.google.android.gms.internal.ads;

/**
 * Provides the native ad (zzdkk) of the native sub-graph's holder (zzdkw) to the unconfirmed click
 * state (zzdlp builds zzdlo from it).
 */
public final class zzdjo implements zzhdp {
    private final zzdkw zza;

    public zzdjo(zzdkw holder) {
        this.zza = holder;
    }

    public final zzdkk zza() {
        zzdkk nativeAd = this.zza.zza();
        zzhdx.zzb(nativeAd);
        return nativeAd;
    }

    @Override
    public final Object zzb() {
        return zza();
    }
}

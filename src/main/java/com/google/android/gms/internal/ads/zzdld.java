/*
 * Provider that exposes the zzdkk held by its zzdkw. Both the typed zza and the untyped zzb fetch
 * it, pass it through zzhdx.zzb and return it, so they give the same object.
 */
package com.google.android.gms.internal.ads;

public final class zzdld implements zzhdp {
    private final zzdkw zza;

    public zzdld(zzdkw holder) {
        this.zza = holder;
    }

    public final zzdkk zza() {
        zzdkk nativeAdProvider = this.zza.zza();
        zzhdx.zzb(nativeAdProvider);
        return nativeAdProvider;
    }

    @Override
    public final Object zzb() {
        zzdkk nativeAdProvider = this.zza.zza();
        zzhdx.zzb(nativeAdProvider);
        return nativeAdProvider;
    }
}

/*
 * Exposes the zzcxr's zzfeq and always passes it through zzhdx.zzb first. The static zzc does the
 * same for any zzcxr, and zzb delegates to it.
 */
package com.google.android.gms.internal.ads;

public final class zzcxy implements zzhdp {
    private final zzcxr zza;

    public zzcxy(zzcxr requestParams) {
        this.zza = requestParams;
    }

    public final zzfeq zza() {
        zzfeq adFormatInfo = zza.zzg();
        zzhdx.zzb(adFormatInfo);
        return adFormatInfo;
    }

    public static zzfeq zzc(zzcxr requestParams) {
        zzfeq adFormatInfo = requestParams.zzg();
        zzhdx.zzb(adFormatInfo);
        return adFormatInfo;
    }

    @Override
    public final Object zzb() {
        return zzc(zza);
    }
}

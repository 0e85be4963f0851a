/*
 * Exposes the zzcxr's zzfei: zza returns it typed and zzb as Object. Unlike zzcxy, it does not
 * pass the value to zzhdx.zzb.
 */
package com.google.android.gms.internal.ads;

public final class zzcxx implements zzhdp {
    private final zzcxr zza;

    public zzcxx(zzcxr requestParams) {
        this.zza = requestParams;
    }

    public final zzfei zza() {
        return zza.zzf();
    }

    @Override
    public final Object zzb() {
        return zza.zzf();
    }
}

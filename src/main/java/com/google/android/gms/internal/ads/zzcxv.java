/*
 * Exposes the zzcxr's zzcxj: zza returns it typed, and zzb returns it as Object for zzhdp.
 */
package com.google.android.gms.internal.ads;

public final class zzcxv implements zzhdp {
    private final zzcxr zza;

    public zzcxv(zzcxr requestParams) {
        this.zza = requestParams;
    }

    public final zzcxj zza() {
        return zza.zzc();
    }

    @Override
    public final Object zzb() {
        return zza.zzc();
    }
}

/*
 * Returns a fresh zzcxp from zzcxr.zzd on each call, so edits to one builder never affect another.
 */
package com.google.android.gms.internal.ads;

public final class zzcxz implements zzhdp {
    private final zzcxr zza;

    public zzcxz(zzcxr requestParams) {
        this.zza = requestParams;
    }

    public final zzcxp zza() {
        return zza.zzd();
    }

    @Override
    public final Object zzb() {
        return zza.zzd();
    }
}

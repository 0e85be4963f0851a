/*
 * A zzhdp whose static zza returns the shared instance held by zzbde; each zzb call creates a new
 * zzbdd.
 */
package com.google.android.gms.internal.ads;

public final class zzbdf implements zzhdp {
    public static zzbdf zza() {
        return zzbde.zza();
    }

    @Override
    public final Object zzb() {
        return new zzbdd();
    }
}

/*
 * Provider whose shared instance comes from zzdky; each zzb call creates a new zzenp.
 */
package com.google.android.gms.internal.ads;

public final class zzdkz implements zzhdp {
    public static zzdkz zza() {
        return zzdky.zza();
    }

    @Override
    public final Object zzb() {
        return new zzenp();
    }
}

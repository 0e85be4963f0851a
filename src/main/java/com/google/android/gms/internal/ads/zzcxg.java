/*
 * Provider whose zzb casts the wrapped provider to zzcro and returns that provider's zzb result.
 */
package com.google.android.gms.internal.ads;

public final class zzcxg implements zzhdp {
    private final zzhec zza;

    public zzcxg(zzhec dependencyProvider) {
        this.zza = dependencyProvider;
    }

    @Override
    public final Object zzb() {
        return ((zzcro) this.zza).zzb();
    }
}

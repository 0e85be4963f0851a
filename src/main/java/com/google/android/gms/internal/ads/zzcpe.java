/*
 * Factory that creates a zzcpd on each zzb call, wrapping the zzdwn supplied by the injected
 * provider.
 */
package com.google.android.gms.internal.ads;

public final class zzcpe implements zzhdp {
    private final zzhec zza;

    public zzcpe(zzhec dependencyProvider) {
        this.zza = dependencyProvider;
    }

    @Override
    public final Object zzb() {
        return new zzcpd((zzdwn) this.zza.zzb());
    }
}

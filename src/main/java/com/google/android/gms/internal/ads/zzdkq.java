/*
 * Provider that builds a new base zzdkp on every zzb call, from the zzfdu supplied by its zzcui
 * dependency.
 */
package com.google.android.gms.internal.ads;

public final class zzdkq implements zzhdp {
    private final zzhec zza;

    public zzdkq(zzhec dependencyProvider) {
        this.zza = dependencyProvider;
    }

    @Override
    public final Object zzb() {
        return new zzdkp(((zzcui) this.zza).zza());
    }
}

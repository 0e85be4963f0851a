/*
 * Provider that wraps the zzbgf from its zzdju dependency in a new zzdkh each time zzb is called.
 */
package com.google.android.gms.internal.ads;

public final class zzdki implements zzhdp {
    private final zzhec zza;

    public zzdki(zzhec dependencyProvider) {
        this.zza = dependencyProvider;
    }

    @Override
    public final Object zzb() {
        return new zzdkh(((zzdju) this.zza).zzb());
    }
}

/*
 * Factory that builds a new zzcpb on each zzb call, passing the Context taken from the injected
 * provider.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzcpc implements zzhdp {
    private final zzhec zza;

    public zzcpc(zzhec dependencyProvider) {
        this.zza = dependencyProvider;
    }

    @Override
    public final Object zzb() {
        return new zzcpb((Context) this.zza.zzb());
    }
}

/*
 * Provider that gets a context through the zzciw cast and passes it to zzcxr.zza, which returns
 * its own stored context; that result goes through zzhdx.zzb before it is returned.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzcxt implements zzhdp {
    private final zzcxr zza;
    private final zzhec zzb;

    public zzcxt(zzcxr requestParams, zzhec contextSource) {
        this.zza = requestParams;
        this.zzb = contextSource;
    }

    @Override
    public final Object zzb() {
        Context context = ((zzciw) this.zzb).zza();
        Context requestParamsContext = this.zza.zza(context);
        zzhdx.zzb(requestParamsContext);
        return requestParamsContext;
    }
}

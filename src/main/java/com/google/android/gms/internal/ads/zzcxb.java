/*
 * On each zzb call, takes the context from zza and the config and format info through zzcji and
 * zzcxy casts, then returns a new zzcxa over the three.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzcxb implements zzhdp {
    private final zzhec zza;
    private final zzhec zzb;
    private final zzhec zzc;

    public zzcxb(zzhec contextProvider, zzhec configHolderProvider, zzhec adFormatInfoProvider) {
        this.zza = contextProvider;
        this.zzb = configHolderProvider;
        this.zzc = adFormatInfoProvider;
    }

    @Override
    public final Object zzb() {
        Context context = (Context) this.zza.zzb();
        zzcbt adConfig = ((zzcji) this.zzb).zza();
        zzfeq adFormatInfo = ((zzcxy) this.zzc).zza();
        return new zzcxa(context, adConfig, adFormatInfo);
    }
}

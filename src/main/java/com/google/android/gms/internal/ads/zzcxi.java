/*
 * Builds a new zzcxh on each zzb call from the context provider and the ad item, which is read
 * through a cast to zzcui.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzcxi implements zzhdp {

    private final zzhec zzb;
    private final zzhec zza;
    private final zzhec zzc;

    public zzcxi(zzhec contextProvider, zzhec adItemProvider, zzhec listProvider) {
        this.zza = contextProvider;
        this.zzb = adItemProvider;
        this.zzc = listProvider;
    }

    @Override
    public final Object zzb() {
        Context context = (Context) this.zza.zzb();
        zzfdu adItem = ((zzcui) this.zzb).zza();
        // A fresh zzbtu is made on each call, so built instances never share one.
        zzbtu shareBuilder = new zzbtu();
        return new zzcxh(context, adItem, shareBuilder);
    }

}

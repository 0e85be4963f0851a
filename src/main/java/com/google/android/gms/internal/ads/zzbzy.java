/*
 * Provider that builds a new zzbzx on each zzb() call. It takes the Context from the first
 * provider and the store from the second, which is cast to zzbyv.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbzy implements zzhdp {

    private final zzhec zza;
    private final zzhec zzb;

    public zzbzy(zzhec providerOne, zzhec providerTwo) {
        this.zza = providerOne;
        this.zzb = providerTwo;
    }

    @Override
    public final Object zzb() {
        return new zzbzx(
                (Context) this.zza.zzb(),
                ((zzbyv) this.zzb).zzb()
        );
    }
}

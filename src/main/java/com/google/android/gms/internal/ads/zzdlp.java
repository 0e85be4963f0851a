/*
 * Provider that builds a new zzdlo on each zzb() call. It uses the value from zza, which must be a
 * zzdjo or the cast fails, and a Clock taken from zzb.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.common.util.Clock;

public final class zzdlp implements zzhdp {
    private final zzhec zza;
    private final zzhec zzb;

    public zzdlp(zzhec dataSource, zzhec clock) {
        this.zza = dataSource;
        this.zzb = clock;
    }

    @Override
    public final Object zzb() {
        return new zzdlo(((zzdjo) zza).zza(),
                (Clock) this.zzb.zzb());
    }
}

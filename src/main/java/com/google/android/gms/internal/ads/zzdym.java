package com.google.android.gms.internal.ads;

/**
 * Provides the signal source (zzdyl) that the graph holds.
 */
public final class zzdym implements zzhdp {
    private final zzhec zza;

    public zzdym(zzhec source) {
        this.zza = source;
    }

    @Override
    public final zzdyl zzb() {
        return (zzdyl) this.zza.zzb();
    }
}

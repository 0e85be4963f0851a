/*
 * Each zzb call builds a new zzecz from the zzhea source's set and the zzfjd that the second
 * source yields.
 */
package com.google.android.gms.internal.ads;

public final class zzeda implements zzhdp {
    private final zzhec zza;
    private final zzhec zzb;

    public zzeda(zzhec list, zzhec logger) {
        this.zza = list;
        this.zzb = logger;
    }

    @Override
    public final Object zzb() {
        return new zzecz(((zzhea)zza).zzb(), (zzfjd)zzb.zzb());
    }
}

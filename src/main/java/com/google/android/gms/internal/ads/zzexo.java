/*
 * Builds a new package source on each zzb call from the three providers' values. Each value is
 * cast to the matching zzexm constructor parameter, in order.
 */
package com.google.android.gms.internal.ads;

/** Provider of the request's package source (zzexm). */
public final class zzexo implements zzhdp {
    private final zzhec zza;
    private final zzhec zzb;
    private final zzhec zzc;

    public zzexo(zzhec helper, zzhec executor, zzhec packageName) {
        this.zza = helper;
        this.zzb = executor;
        this.zzc = packageName;
    }

    @Override
    public final zzexm zzb() {
        return new zzexm((zzcak) this.zza.zzb(), (zzgbl) this.zzb.zzb(), (String) this.zzc.zzb());
    }
}

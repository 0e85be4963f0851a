/*
 * Holds a zzexs module set by zza, which returns this for chaining; zzb passes it to zzhdx.zzc,
 * then builds a zzcke.
 */
package com.google.android.gms.internal.ads;

final class zzckc implements zzewk {
    private zzexs zzb;
    private final zzckm zza;

    zzckc(zzckm parent, zzckb marker) {
        this.zza = parent;
    }

    @Override
    public final zzewk zza(zzexs module) {
        this.zzb = module;
        return this;
    }

    @Override
    public final zzewl zzb() {
        zzhdx.zzc(zzb, zzexs.class);
        return new zzcke(zza, zzb, null);
    }
}

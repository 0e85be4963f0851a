/*
 * Holds a zzewb module set by zza, which returns this for chaining; zzb passes it to zzhdx.zzc,
 * then builds a zzcki.
 */
package com.google.android.gms.internal.ads;

final class zzckg implements zzewm {
    private zzewb zzb;
    private final zzckm zza;

    zzckg(zzckm parent, zzckf marker) {
        this.zza = parent;
    }

    @Override
    public final zzewm zza(zzewb module) {
        this.zzb = module;
        return this;
    }

    @Override
    public final zzewn zzb() {
        zzhdx.zzc(zzb, zzewb.class);
        return new zzcki(zza, zzb, null);
    }
}

/*
 * Each zzb call builds a new zzdfw from the zzedy read through the first source's zzedz type and
 * the shared zzcca.zza executor, after zzhdx.zzb.
 */
package com.google.android.gms.internal.ads;

public final class zzedd implements zzhdp {
    private final zzhec zza;
    private final zzhec zzb;

    public zzedd(zzhec state, zzhec config) {
        this.zza = state;
        this.zzb = config;
    }

    @Override
    public final Object zzb() {
        zzedy state = ((zzedz)this.zza).zzb();
        zzgbl executor = zzcca.zza;
        zzhdx.zzb(executor);
        return new zzdfw(state, executor);
    }
}

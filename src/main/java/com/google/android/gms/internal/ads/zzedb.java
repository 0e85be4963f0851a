/*
 * Each zzb call pairs the zzedk from the first source with the shared zzcca.zza executor in a new
 * zzdfw. The executor is first passed to zzhdx.zzb.
 */
package com.google.android.gms.internal.ads;

public final class zzedb implements zzhdp {
    private final zzhec zza;
    private final zzhec zzb;

    public zzedb(zzhec state, zzhec config) {
        this.zza = state;
        this.zzb = config;
    }

    @Override
    public final Object zzb() {
        zzedk state = (zzedk)this.zza.zzb();
        zzgbl executor = zzcca.zza;
        zzhdx.zzb(executor);
        return new zzdfw(state, executor);
    }
}

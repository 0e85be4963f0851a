/*
 * Provider that builds a new zzdfw from the zzenp supplied by its first dependency and the shared
 * zzcca.zza executor. The executor is passed through zzhdx.zzb before it is used.
 */
package com.google.android.gms.internal.ads;

public final class zzdla implements zzhdp {
    private final zzhec zza;
    private final zzhec zzb;

    public zzdla(zzhec enpProvider, zzhec otherProvider) {
        this.zza = enpProvider;
        this.zzb = otherProvider;
    }

    @Override
    public final Object zzb() {
        zzenp enp = (zzenp) this.zza.zzb();
        zzgbl executor = zzcca.zza;
        zzhdx.zzb(executor);
        return new zzdfw(enp, executor);
    }
}

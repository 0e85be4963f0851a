/*
 * Provider that creates a new zzbza on each call. It uses the value from the zzciw dependency and
 * the zzf field of the object returned by the zzcxy dependency; the casts require those concrete
 * provider types.
 */
package com.google.android.gms.internal.ads;

public final class zzdlb implements zzhdp {
    private final zzdkw zza;
    private final zzhec zzb;
    private final zzhec zzc;

    public zzdlb(zzdkw holder, zzhec contextProvider, zzhec imageLoaderProvider) {
        this.zza = holder;
        this.zzb = contextProvider;
        this.zzc = imageLoaderProvider;
    }

    @Override
    public final zzbza zzb() {
        return new zzbza(((zzciw) this.zzb).zza(), ((zzcxy) this.zzc).zza().zzf);
    }
}

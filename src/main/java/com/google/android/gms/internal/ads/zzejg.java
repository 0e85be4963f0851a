/*
 * Each call to zzb builds a new zzejf from five providers. Three of them are read through
 * zzhec.zzb(), while the collector and config providers are cast to zzcxz and zzdes and read
 * through their own zza.
 */
package com.google.android.gms.internal.ads;

public final class zzejg implements zzhdp {
    private final zzhec zza;
    private final zzhec zzb;
    private final zzhec zzc;
    private final zzhec zzd;
    private final zzhec zze;

    public zzejg(zzhec builder, zzhec collector, zzhec config, zzhec tracker, zzhec logger) {
        this.zza = builder;
        this.zzb = collector;
        this.zzc = config;
        this.zzd = tracker;
        this.zze = logger;
    }

    @Override
    public final Object zzb() {
        // Both casts throw ClassCastException if the second or third provider is of another type.
        return new zzejf((zzciq) this.zza.zzb(), ((zzcxz) this.zzb).zza(), ((zzdes) this.zzc).zza(), (zzejp) this.zzd.zzb(), (zzega) this.zze.zzb());
    }
}

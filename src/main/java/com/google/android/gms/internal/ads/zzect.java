/*
 * Each zzb call builds a new zzecs from the event and logger that the first two sources yield,
 * plus a zzcba read from the third through its zzcjk type.
 */
package com.google.android.gms.internal.ads;

public final class zzect implements zzhdp {
    private final zzhec zza;
    private final zzhec zzb;
    private final zzhec zzc;

    public zzect(zzhec event, zzhec logger, zzhec config) {
        this.zza = event;
        this.zzb = logger;
        this.zzc = config;
    }

    @Override
    public final Object zzb() {
        return new zzecs((zzfjd)zza.zzb(), (zzfje)zzb.zzb(), ((zzcjk)zzc).zzb());
    }
}

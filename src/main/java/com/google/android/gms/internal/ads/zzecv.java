/*
 * Each zzb call builds a new zzecu from the String and zzfje that its two sources return.
 */
package com.google.android.gms.internal.ads;

public final class zzecv implements zzhdp {
    private final zzhec zza;
    private final zzhec zzb;

    public zzecv(zzhec name, zzhec logger) {
        this.zza = name;
        this.zzb = logger;
    }

    @Override
    public final Object zzb() {
        return new zzecu((String)zza.zzb(), (zzfje)zzb.zzb());
    }
}

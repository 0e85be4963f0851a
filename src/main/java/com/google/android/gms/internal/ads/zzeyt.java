package com.google.android.gms.internal.ads;

/** Provider of the time zone source (zzeyr). */
public final class zzeyt implements zzhdp {
    private final zzhec zza;

    public zzeyt(zzhec executor) {
        this.zza = executor;
    }

    @Override
    public final zzeyr zzb() {
        return new zzeyr((zzgbl) this.zza.zzb());
    }
}

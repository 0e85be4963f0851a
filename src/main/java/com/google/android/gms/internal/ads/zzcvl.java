package com.google.android.gms.internal.ads;

/** A format's ad unit module: the ad unit id its ad is requested for (zzg; zzcxw). */
public final class zzcvl {
    private final String zza;

    public zzcvl(String adUnitId) {
        this.zza = adUnitId;
    }

    public final String zzg() {
        return this.zza;
    }
}

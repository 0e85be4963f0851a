package com.google.android.gms.internal.ads;

/**
 * A format component's load setting (zzcxn.zzb): zza is set for the loads of the load chain's
 * loader (zzfam), which loads ahead of a request for the ad.
 */
public final class zzfbp {
    public final boolean zza;

    public zzfbp(boolean chained) {
        this.zza = chained;
    }
}

package com.google.android.gms.a00ds.nonagon.signalgeneration;

/**
 * What a signal request is made for, beside the request itself (zzg.zzb): the ad format's name.
 */
public final class zzae {
    public final String zza;

    public zzae(String adFormat) {
        this.zza = adFormat;
    }
}

package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * The app's context with the ad unit (zzfeq.zzf) of a native request, as zzdlb makes it for the
 * native sub-graph; the files read none of its members.
 */
public final class zzbza {
    private final Context zza;
    private final String zzb;

    public zzbza(Context context, String adUnitId) {
        this.zza = context;
        this.zzb = adUnitId;
    }
}

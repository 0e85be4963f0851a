package com.google.android.gms.internal.ads;

import android.content.Context;

/** The instrumentation that zzdwv hands to the ad web view's client (zzcii.zzM), over the app's context. */
public final class zzbkv {
    final Context zza;

    public zzbkv(Context context) {
        this.zza = context;
    }
}

package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Reaches the app's measurement library when the SDK starts (zza), so the identifier that click
 * and activation URLs carry (zzbzu) is at hand.
 */
public final class zzbyq {
    private final Context zza;
    private final zzbzs zzb;

    zzbyq(Context context, zzbzs measurement) {
        this.zza = context;
        this.zzb = measurement;
    }

    public final void zza() {
        if (this.zzb.zzu(this.zza)) {
            this.zzb.zza(this.zza);
        }
    }
}

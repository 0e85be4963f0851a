package com.google.android.gms.a00ds.internal.util;

import android.content.Context;

import com.google.android.gms.internal.ads.zzfmp;
import com.google.android.gms.internal.ads.zzfmt;

/**
 * What the graph starts once, from its setup (zzciq.zzb, zzc): the measurement library's context
 * (zzfmb) and the UI mode watch, whose receiver (zzfmt) keeps the device's mode.
 */
public final class zzcf {
    private final Context zza;
    private boolean zzb;

    public zzcf(Context context) {
        this.zza = context;
    }

    public final synchronized void zzc() {
        if (this.zzb) {
            return;
        }
        this.zzb = true;
        zzfmp.zzb(this.zza);
        com.google.android.gms.internal.ads.zzfmb.zzb().zzc(this.zza);
        zzfmt.zza(this.zza);
    }
}

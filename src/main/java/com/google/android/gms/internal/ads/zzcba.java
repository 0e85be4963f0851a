package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * The app's screen state as the full-screen ads see it: zzb the orientation the app shows now
 * (a response that asks for a fixed one must match it, zzcrj), zzk notes that an ad asked for a
 * fixed orientation was shown, zzm tells whether one was.
 */
public final class zzcba {
    private final Context zza;
    private volatile boolean zzb;

    public zzcba(Context context) {
        this.zza = context;
    }

    public final int zzb() {
        return this.zza.getResources().getConfiguration().orientation;
    }

    public final void zzk() {
        this.zzb = true;
    }

    public final boolean zzm() {
        return this.zzb;
    }
}

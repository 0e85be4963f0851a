package com.google.android.gms.internal.ads;

import android.content.Context;

/** The SDK's hold on the app's context (zzt.zzv()), set by the graph's setup once (zzb). */
public final class zzcbe {
    private Context zza;

    public final synchronized void zzb(Context context) {
        if (this.zza == null) {
            this.zza = context.getApplicationContext();
        }
    }
}

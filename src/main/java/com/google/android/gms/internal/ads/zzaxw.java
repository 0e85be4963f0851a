package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * The client of the ad cache (zzt.zzc()): the graph's setup gives it the app's context once
 * (zzi). The cache itself is a service of the SDK's module, which is not in the app.
 */
public final class zzaxw {
    private Context zza;

    public final synchronized void zzi(Context context) {
        if (this.zza == null) {
            this.zza = context.getApplicationContext();
        }
    }
}

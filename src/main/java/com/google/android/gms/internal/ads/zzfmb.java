package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * The measurement library's hold on the app's context, set when the SDK's graph starts the library
 * (util.zzcf): session web views (zzfmo) are made with it and sessions name its package.
 */
public final class zzfmb {
    private static final zzfmb zza = new zzfmb();
    private Context zzb;

    public static zzfmb zzb() {
        return zza;
    }

    public final synchronized Context zza() {
        return this.zzb;
    }

    public final synchronized void zzc(Context context) {
        if (context != null) {
            this.zzb = context.getApplicationContext();
        }
    }
}

package com.google.android.gms.a00ds.internal.util;

import android.content.Context;

import com.google.android.gms.internal.ads.zzand;
import com.google.android.gms.internal.ads.zzaog;
import com.google.android.gms.internal.ads.zzblz;

/**
 * The request queue whose requests a service of the device carries out (zzblz) instead of this
 * process.
 */
public final class zzaz {
    private zzaz() {
    }

    public static zzand zzb(Context context) {
        return zzaog.zza(context, new zzblz(context));
    }
}

package com.google.android.gms.a00ds.internal.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.android.gms.internal.ads.zzcbm;

/**
 * The debug task that zzd starts: request traces (zzcbm) are written for a debuggable app.
 */
public final class zzc extends zzb {
    private final Context zza;

    public zzc(Context context) {
        this.zza = context;
    }

    @Override
    public final void zza() {
        ApplicationInfo info = this.zza.getApplicationInfo();
        zzcbm.zzj(info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }
}

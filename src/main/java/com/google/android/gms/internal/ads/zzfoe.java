package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Reports, on the SDK's background looper, that a shown ad's response was refused (zzcrj, with
 * flag zzaB): the response's id goes to the SDK's log there.
 */
public final class zzfoe {
    private final Context zza;
    private final Handler zzb;

    public zzfoe(Context context, Looper looper) {
        this.zza = context;
        this.zzb = new Handler(looper);
    }

    public final void zza(String responseId) {
        String packageName = this.zza.getPackageName();
        this.zzb.post(() -> zzcbn.zze("Show refused for response " + responseId + " in " + packageName));
    }
}

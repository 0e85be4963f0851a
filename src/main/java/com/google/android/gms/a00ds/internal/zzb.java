package com.google.android.gms.a00ds.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbyo;
import com.google.android.gms.internal.ads.zzfla;

/**
 * The click handler of an ad web view (zzcii.zzd): a click on the view (zza) lets the ad open
 * its links from then on (zzb).
 */
public final class zzb {
    private final Context zza;
    private final zzbyo zzb;
    private final zzfla zzc;
    private boolean zzd;

    public zzb(Context context, zzbyo urlHandler, zzfla reporter) {
        this.zza = context;
        this.zzb = urlHandler;
        this.zzc = reporter;
    }

    public final void zza() {
        this.zzd = true;
    }

    public final boolean zzb() {
        return this.zzd;
    }
}

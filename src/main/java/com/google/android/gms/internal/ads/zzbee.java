package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/**
 * The event bus the ad web view is made with (zzchh.zza's seventh argument), built by zzbef over
 * the app context, the graph's scheduler, its zzbeg and the batched event log zzfkh.
 */
public final class zzbee {
    private final Context zza;
    private final ScheduledExecutorService zzb;
    private final zzbeg zzc;
    private final zzfkh zzd;

    public zzbee(Context context, ScheduledExecutorService scheduler, zzbeg state, zzfkh watcher) {
        this.zza = context;
        this.zzb = scheduler;
        this.zzc = state;
        this.zzd = watcher;
    }
}

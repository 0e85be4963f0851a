/*
 * Builds a new memory source on each zzb call from the three providers, each value cast to the
 * matching zzexw constructor parameter, in order. The scheduler provider's value is what runs the
 * memory query.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/** Provider of the memory source (zzexw). */
public final class zzexy implements zzhdp {
    private final zzhec zza;
    private final zzhec zzb;
    private final zzhec zzc;

    public zzexy(zzhec helper, zzhec scheduler, zzhec context) {
        this.zza = helper;
        this.zzb = scheduler;
        this.zzc = context;
    }

    @Override
    public final zzexw zzb() {
        return new zzexw((zzbtt) this.zza.zzb(), (ScheduledExecutorService) this.zzb.zzb(), (Context) this.zzc.zzb());
    }
}

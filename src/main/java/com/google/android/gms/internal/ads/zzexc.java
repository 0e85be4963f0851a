/*
 * Builds a new uid source on each zzb call from seven providers. Their values are passed to
 * zzexa's constructor in its parameter order.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/** Provider of the uid source (zzexa). */
public final class zzexc implements zzhdp {
    private final zzhec zza;
    private final zzhec zzb;
    private final zzhec zzc;
    private final zzhec zzd;
    private final zzhec zze;
    private final zzhec zzf;
    private final zzhec zzg;

    public zzexc(zzhec helper, zzhec uid, zzhec context, zzhec errors, zzhec scheduler, zzhec executor, zzhec packageName) {
        this.zza = helper;
        this.zzb = uid;
        this.zzc = context;
        this.zzd = errors;
        this.zze = scheduler;
        this.zzf = executor;
        this.zzg = packageName;
    }

    @Override
    public final zzexa zzb() {
        // The uid provider's value is cast to Integer and unboxed, so a null value there would
        // throw NullPointerException.
        return new zzexa((zzcan) this.zza.zzb(), ((Integer) this.zzb.zzb()).intValue(), (Context) this.zzc.zzb(),
                (zzcaw) this.zzd.zzb(), (ScheduledExecutorService) this.zze.zzb(), (zzgbl) this.zzf.zzb(), (String) this.zzg.zzb());
    }
}

/*
 * Builds the request signal source from seven providers: zzb reads each provider's value and
 * passes them to zza, whose source, when asked, has the executor make a writer for the signal
 * bundle and bounds that work with a timeout on the scheduler.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Provider of the request source (id 53, made by zza): the request's id and the SDK version it is
 * made with, within the default signal timeout (zzeta).
 */
public final class zzeyp implements zzhdp {
    private final zzhec zza;
    private final zzhec zzb;
    private final zzhec zzc;
    private final zzhec zzd;
    private final zzhec zze;
    private final zzhec zzf;
    private final zzhec zzg;

    public zzeyp(zzhec errors, zzhec requestId, zzhec version, zzhec helper, zzhec executor, zzhec packageName, zzhec scheduler) {
        this.zza = errors;
        this.zzb = requestId;
        this.zzc = version;
        this.zzd = helper;
        this.zze = executor;
        this.zzf = packageName;
        this.zzg = scheduler;
    }

    public static zzeuy zza(zzcaw errors, String requestId, zzcbt version, zzcal helper, zzgbl executor, String packageName, ScheduledExecutorService scheduler) {
        return new zzeuy() {
            @Override
            public final int zza() {
                return 53;
            }

            @Override
            public final ListenableFuture zzb() {
                // The task only returns the writer; the bundle is filled when the writer is
                // applied, and rid or rv is left out when its value is null.
                ListenableFuture signals = executor.zzb(() -> (zzeux) bundle -> {
                    Bundle values = (Bundle) bundle;
                    if (requestId != null) {
                        values.putString("rid", requestId);
                    }
                    if (version != null) {
                        values.putString("rv", version.zza);
                    }
                });
                // The limit is zzeta's current default, read on every call and counted in
                // milliseconds on the given scheduler.
                return zzgbb.zzo(signals, zzeta.zza().zzb(), TimeUnit.MILLISECONDS, scheduler);
            }
        };
    }

    @Override
    public final zzeuy zzb() {
        // Every call reads the providers again and builds a new source.
        return zza((zzcaw) this.zza.zzb(), (String) this.zzb.zzb(), (zzcbt) this.zzc.zzb(), (zzcal) this.zzd.zzb(),
                (zzgbl) this.zze.zzb(), (String) this.zzf.zzb(), (ScheduledExecutorService) this.zzg.zzb());
    }
}

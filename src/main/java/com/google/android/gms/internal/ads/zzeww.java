/*
 * Builds the session source: zzb reads the five providers, and zza wraps the package name and the
 * SDK state into an anonymous source. That source's zzb has the executor read the session id, then
 * returns a writer of both keys.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Provider of the session source (id 52, made by zza): the SDK's session id (zzcaw.zzh) and the
 * request's package name.
 */
public final class zzeww implements zzhdp {
    private final zzhec zza;
    private final zzhec zzb;
    private final zzhec zzc;
    private final zzhec zzd;
    private final zzhec zze;

    public zzeww(zzhec packageName, zzhec helper, zzhec errors, zzhec scheduler, zzhec executor) {
        this.zza = packageName;
        this.zzb = helper;
        this.zzc = errors;
        this.zzd = scheduler;
        this.zze = executor;
    }

    public static zzeuy zza(String packageName, zzaxs helper, zzcaw state, ScheduledExecutorService scheduler, zzgbl executor) {
        return new zzeuy() {
            @Override
            public final int zza() {
                return 52;
            }

            @Override
            public final ListenableFuture zzb() {
                return executor.zzb(() -> {
                    // The id is read when the executor runs the task, so each zzb call reads it
                    // afresh instead of reusing an earlier value.
                    String session = state.zzh().zzd();
                    // Both keys are written unconditionally, even when the id is null.
                    return (zzeux) bundle -> {
                        ((Bundle) bundle).putString("sid", session);
                        ((Bundle) bundle).putString("sid_pn", packageName);
                    };
                });
            }
        };
    }

    @Override
    public final zzeuy zzb() {
        // Each call reads every provider and builds a new source.
        return zza((String) this.zza.zzb(), (zzaxs) this.zzb.zzb(), (zzcaw) this.zzc.zzb(),
                (ScheduledExecutorService) this.zzd.zzb(), (zzgbl) this.zze.zzb());
    }
}

package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A signal source (zzeuy) whose signals must come within its timeout (ms, on the scheduler): a
 * later answer fails the source, so the collector (zzeva) writes nothing of it. 0 or less waits as
 * long as the source takes.
 */
public final class zzetg implements zzeuy {
    private final zzeuy zza;
    private final long zzb;
    private final ScheduledExecutorService zzc;

    public zzetg(zzeuy source, long timeoutMillis, ScheduledExecutorService scheduler) {
        this.zza = source;
        this.zzb = timeoutMillis;
        this.zzc = scheduler;
    }

    @Override
    public final int zza() {
        return this.zza.zza();
    }

    @Override
    public final ListenableFuture zzb() {
        ListenableFuture signals = this.zza.zzb();
        if (this.zzb <= 0) {
            return signals;
        }
        return zzgbb.zzo(signals, this.zzb, TimeUnit.MILLISECONDS, this.zzc);
    }
}

package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Runs one step once a group of futures has ended (zzgbb.zzb).
 */
public final class zzgba {
    private final Futures.FutureCombiner zza;

    zzgba(Futures.FutureCombiner combiner) {
        this.zza = combiner;
    }

    public final ListenableFuture zza(Callable step, Executor executor) {
        return zza.call(step, executor);
    }
}

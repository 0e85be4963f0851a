package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Executors of the future chains.
 */
public final class zzgbr {
    private zzgbr() {
    }

    /** Runs each task at once, on the thread that hands it in. */
    public static Executor zzb() {
        return MoreExecutors.directExecutor();
    }

    /** The executor service as a zzgbl. */
    public static zzgbl zza(ExecutorService service) {
        return new zzgbk(MoreExecutors.listeningDecorator(service));
    }
}

package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background executors of the client side: zza a shared pool, zzb one thread that runs its tasks
 * in the order they were queued.
 */
public final class zzcbc {
    public static final Executor zza = zzcca.zza;
    public static final ExecutorService zzb = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "AdWorker(Serial)");
        thread.setDaemon(true);
        return thread;
    });

    private zzcbc() {
    }
}

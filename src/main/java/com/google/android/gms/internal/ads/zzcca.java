package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The shared executors: zza the background pool, zze one task at a time in order, zzd for delayed
 * and periodic work, zzf on the calling thread. Their threads are daemons.
 */
public final class zzcca {
    public static final zzgbl zza = zzgbr.zza(zzg(new ThreadPoolExecutor(4, Integer.MAX_VALUE, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), zzh("Default")), true));
    public static final zzgbl zze = zzgbr.zza(new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), zzh("Loader")));
    public static final ScheduledExecutorService zzd = Executors.newSingleThreadScheduledExecutor(zzh("Schedule"));
    public static final zzgbl zzf = zzgbr.zza(MoreExecutors.newDirectExecutorService());

    private zzcca() {
    }

    private static ThreadPoolExecutor zzg(ThreadPoolExecutor pool, boolean timeOut) {
        pool.allowCoreThreadTimeOut(timeOut);
        return pool;
    }

    private static ThreadFactory zzh(String name) {
        final AtomicInteger count = new AtomicInteger();
        return task -> {
            Thread thread = new Thread(task, "AdWorker(" + name + ") #" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
    }
}

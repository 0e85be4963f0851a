/*
 * Builds its own ListenableFutureTask and runs it on the scheduler. The task queries the
 * ActivityManager and returns a writer of "mem_av" and "mem_low".
 */
package com.google.android.gms.internal.ads;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.concurrent.ScheduledExecutorService;

/** Signal source (id 42): the device's available memory (bytes) and whether it is low on memory. */
public final class zzexw implements zzeuy {
    private final zzbtt zza;
    private final ScheduledExecutorService zzb;
    private final Context zzc;

    public zzexw(zzbtt helper, ScheduledExecutorService scheduler, Context context) {
        this.zza = helper;
        this.zzb = scheduler;
        this.zzc = context;
    }

    @Override
    public final int zza() {
        return 42;
    }

    @Override
    public final ListenableFuture zzb() {
        ListenableFutureTask task = ListenableFutureTask.create(() -> {
            ActivityManager manager = (ActivityManager) this.zzc.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager == null) {
                // Without an ActivityManager the task yields null, and the collector writes
                // nothing for this source.
                return null;
            }
            ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
            manager.getMemoryInfo(memory);
            return (zzeux) bundle -> {
                ((Bundle) bundle).putLong("mem_av", memory.availMem);
                ((Bundle) bundle).putBoolean("mem_low", memory.lowMemory);
            };
        });
        // The task is queued and returned at once; the same object serves as the future and
        // completes when the scheduler runs it.
        this.zzb.execute(task);
        return task;
    }
}

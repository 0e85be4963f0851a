package com.google.android.gms.a00ds.internal.util;

import com.google.android.gms.internal.ads.zzcca;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A task that runs zza once on the SDK's background pool (zzb starts it); zzd interrupts it while
 * it runs.
 */
public abstract class zzb {
    private final Runnable zza = new zza(this);
    private volatile Thread zzb;

    public abstract void zza();

    static void zzc(zzb task, Thread thread) {
        task.zzb = thread;
    }

    public final ListenableFuture zzb() {
        return zzcca.zza.zza(this.zza);
    }

    public final void zzd() {
        Thread thread = this.zzb;
        if (thread != null) {
            thread.interrupt();
        }
    }
}

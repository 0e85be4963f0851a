/*
 * Forwards cancellation: when run, if the task has been cancelled it cancels the paired future
 * with interruption allowed; otherwise it does nothing.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Future;

public final class zzayh implements Runnable {
    public final zzccf zza;
    public final Future zzb;

    public zzayh(zzccf listenableTask, Future future) {
        this.zza = listenableTask;
        this.zzb = future;
    }

    @Override
    public final void run() {
        if (this.zza.isCancelled()) {
            this.zzb.cancel(true);
        }
    }
}

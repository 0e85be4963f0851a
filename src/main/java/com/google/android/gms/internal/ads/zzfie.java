package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * One stage of an ad request (zzfiu): the futures it waits for, and its result once built (zza()).
 * A stage whose result fails is logged under its stage name.
 */
public final class zzfie {
    private final zzfiu zza;
    private final zzfio zzb;
    private final List zzc;
    private final ListenableFuture zzd;

    zzfie(zzfiu runner, zzfio stage, List inputs, ListenableFuture result) {
        this.zza = runner;
        this.zzb = stage;
        this.zzc = inputs;
        this.zzd = result;
    }

    /** A stage over one future that is already running. */
    public static zzfie zzc(ListenableFuture future, zzfio stage, zzfiu runner) {
        return new zzfie(runner, stage, Collections.singletonList(future), future);
    }

    /** The stage's step: runs on the runner's executor once every input has ended. */
    public final zzfie zza(Callable step) {
        ListenableFuture result = zzgbb.zzb(this.zzc).zza(step, this.zza.zza);
        return new zzfie(this.zza, this.zzb, Collections.singletonList(result), result);
    }

    public final ListenableFuture zza() {
        ListenableFuture result = this.zzd != null ? this.zzd : Futures.allAsList(this.zzc);
        zzfio stage = this.zzb;
        zzgbb.zzr(result, new zzgax() {
            @Override
            public final void zza(Throwable cause) {
                zzcbn.zzh("Request stage " + stage + " failed", cause);
            }

            @Override
            public final void zzb(Object value) {
            }
        }, this.zza.zza);
        return result;
    }
}

package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;
import java.util.concurrent.Executor;

/**
 * Runs an ad request's stages (zzfio) on its executor: zza starts a stage over the futures it
 * waits for, and the stage's step (zzfic.zza(Callable)) runs once they all have ended; zzb starts a
 * chain (zzfie) over one running future.
 */
public class zzfiu {
    final Executor zza;

    public zzfiu(Executor executor) {
        this.zza = executor;
    }

    public final zzfic zza(zzfio stage, ListenableFuture... inputs) {
        return new zzfic(this, stage, Arrays.asList(inputs));
    }

    /** A stage over one future that is already running, for steps to be added after it. */
    public final zzfie zzb(zzfio stage, ListenableFuture input) {
        return zzfie.zzc(input, stage, this);
    }
}

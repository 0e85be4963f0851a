package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;
import java.util.concurrent.Executor;

/**
 * Runs an ad request's stages (zzfio) on its executor: zza starts a stage over the futures it
 * waits for, and the stage's step (zzfie.zza(Callable)) runs once they all have ended.
 */
public class zzfiu {
    final Executor zza;

    public zzfiu(Executor executor) {
        this.zza = executor;
    }

    public final zzfie zza(zzfio stage, ListenableFuture... inputs) {
        return new zzfie(this, stage, Arrays.asList(inputs), null);
    }
}

package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Runs an ad request's stages (zzfio) on its executor: zza starts a stage over the futures it
 * waits for, and the stage's step (zzfic.zza(Callable)) runs once they all have ended; zzb starts a
 * chain (zzfie) over one running future. Its stage listeners (zzfiv, from the signal graph's
 * zzfiw) hear each stage start, end or fail.
 */
public class zzfiu {
    final Executor zza;

    final ScheduledExecutorService zzb;
    private final Set zzc;

    public zzfiu(Executor executor) {
        this(executor, null, Collections.emptySet());
    }

    public zzfiu(Executor executor, ScheduledExecutorService scheduler, Set listeners) {
        this.zza = executor;
        this.zzb = scheduler;
        this.zzc = new LinkedHashSet(listeners);
    }

    /** Tells the listeners that a stage started (0), ended (1) or failed (2). */
    final void zzc(zzfio stage, int state, Throwable cause) {
        String event = String.valueOf(stage);
        for (zzfiv listener : (Set<zzfiv>) this.zzc) {
            if (state == 0) {
                listener.zzbJ(stage, event);
            } else if (state == 1) {
                listener.zzd(stage, event);
            } else {
                listener.zzbI(stage, event, cause);
            }
        }
    }

    public final zzfic zza(zzfio stage, ListenableFuture... inputs) {
        zzc(stage, 0, null);
        return new zzfic(this, stage, Arrays.asList(inputs));
    }

    /** A stage over one future that is already running, for steps to be added after it. */
    public final zzfie zzb(zzfio stage, ListenableFuture input) {
        zzc(stage, 0, null);
        return zzfie.zzc(input, stage, this);
    }
}

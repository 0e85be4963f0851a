package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * A stage of an ad request (zzfiu.zza) over the futures it waits for: its step (zza(Callable))
 * runs on the runner's executor once every input has ended, and gives the stage's chain (zzfie).
 */
public final class zzfic {
    private final zzfiu zza;
    private final zzfio zzb;
    private final List zzc;

    zzfic(zzfiu runner, zzfio stage, List inputs) {
        this.zza = runner;
        this.zzb = stage;
        this.zzc = inputs;
    }

    public final zzfie zza(Callable step) {
        return new zzfie(this.zza, this.zzb, zzgbb.zzb(this.zzc).zza(step, this.zza.zza));
    }
}

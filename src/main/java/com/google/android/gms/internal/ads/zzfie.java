package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;


/**
 * A request stage's chain (zzfiu.zzb, zzfic.zza): a future and the steps added after it, each on
 * the runner's executor: zze a step that gives the next value, zzf one whose value comes later (a
 * JavaScript engine request, zzbok), zzb the stage that the rest is recorded under. zza() ends the
 * chain; a chain whose result fails is logged under its stage name.
 */
public final class zzfie {
    private final zzfiu zza;
    private final zzfio zzb;
    private final ListenableFuture zzd;

    zzfie(zzfiu runner, zzfio stage, ListenableFuture result) {
        this.zza = runner;
        this.zzb = stage;
        this.zzd = result;
    }

    /** A stage over one future that is already running. */
    public static zzfie zzc(ListenableFuture future, zzfio stage, zzfiu runner) {
        return new zzfie(runner, stage, future);
    }

    public final zzfie zze(zzfhx step) {
        return new zzfie(this.zza, this.zzb, zzgbb.zzn(this.zzd, value -> zzgbb.zzh(step.zza(value)), this.zza.zza));
    }

    public final zzfie zzf(zzgai step) {
        return new zzfie(this.zza, this.zzb, zzgbb.zzn(this.zzd, step, this.zza.zza));
    }

    public final zzfie zzb(zzfio stage) {
        // The stage before ends with the value so far; the new one starts then.
        zzfiu runner = this.zza;
        zzfio before = this.zzb;
        zzgbb.zzr(this.zzd, new zzgax() {
            @Override
            public final void zza(Throwable cause) {
                runner.zzc(before, 2, cause);
            }

            @Override
            public final void zzb(Object value) {
                runner.zzc(before, 1, null);
                runner.zzc(stage, 0, null);
            }
        }, runner.zza);
        return new zzfie(this.zza, stage, this.zzd);
    }

    public final zzfhz zza() {
        ListenableFuture result = this.zzd;
        zzfio stage = this.zzb;
        zzfiu runner = this.zza;
        zzgbb.zzr(result, new zzgax() {
            @Override
            public final void zza(Throwable cause) {
                zzcbn.zzh("Request stage " + stage + " failed", cause);
                runner.zzc(stage, 2, cause);
            }

            @Override
            public final void zzb(Object value) {
                runner.zzc(stage, 1, null);
            }
        }, this.zza.zza);
        return new zzfhz(stage, result);
    }
}

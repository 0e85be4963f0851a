package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

/**
 * Joins the ad page's answer with a kept answer's signals and JavaScript engine answer (zzebt,
 * zzebw.zzc) into a zzebv.
 */
final class zzebi implements Callable {
    private final ListenableFuture zza;
    private final ListenableFuture zzb;

    zzebi(ListenableFuture pageAnswer, ListenableFuture kept) {
        this.zza = pageAnswer;
        this.zzb = kept;
    }

    @Override
    public final Object call() throws Exception {
        zzebt kept = (zzebt) this.zzb.get();
        return new zzebv((zzecj) this.zza.get(), kept.zzb, kept.zza);
    }
}

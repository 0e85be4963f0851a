package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

import org.json.JSONObject;

import java.util.concurrent.Callable;

/**
 * Joins the ad page's answer, the signals and the JavaScript engine's answer (zzebw.zzc) into the
 * zzebv the engine's last request is made from.
 */
final class zzebm implements Callable {
    private final ListenableFuture zza;
    private final ListenableFuture zzb;
    private final ListenableFuture zzc;

    zzebm(ListenableFuture pageAnswer, ListenableFuture signals, ListenableFuture answer) {
        this.zza = pageAnswer;
        this.zzb = signals;
        this.zzc = answer;
    }

    @Override
    public final Object call() throws Exception {
        return new zzebv((zzecj) this.zza.get(), (JSONObject) this.zzb.get(), (zzbwd) this.zzc.get());
    }
}

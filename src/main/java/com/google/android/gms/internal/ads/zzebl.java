package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

import org.json.JSONObject;

import java.util.concurrent.Callable;

/**
 * Joins the collected signals and the JavaScript engine's answer (zzebw.zzc) into a zzecm.
 */
final class zzebl implements Callable {
    private final ListenableFuture zza;
    private final ListenableFuture zzb;

    zzebl(ListenableFuture signals, ListenableFuture answer) {
        this.zza = signals;
        this.zzb = answer;
    }

    @Override
    public final Object call() throws Exception {
        return new zzecm((JSONObject) this.zza.get(), (zzbwd) this.zzb.get());
    }
}

package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Builds the listeners a format's request is given (zzddy, zzn), each with the executor it is told
 * on (zzfag): zza takes a load-failure listener (zzcyk) or the ad-click listener (zzenq); the others
 * take the loader's ad-event listener (zzenm) for the ad's further events, kept once however many
 * kinds name it.
 */
public final class zzddw {
    private final Map zza = new LinkedHashMap();
    private final Map zzb = new LinkedHashMap();
    private final Map zzc = new LinkedHashMap();

    public final zzddw zza(zzcyk listener, Executor executor) {
        this.zza.put(listener, executor);
        return this;
    }

    public final zzddw zza(zzenq listener, Executor executor) {
        this.zzc.put(listener, executor);
        return this;
    }

    private zzddw zzm(zzenm listener, Executor executor) {
        this.zzb.put(listener, executor);
        return this;
    }

    public final zzddw zzb(zzenm listener, Executor executor) {
        return zzm(listener, executor);
    }

    public final zzddw zzd(zzenm listener, Executor executor) {
        return zzm(listener, executor);
    }

    public final zzddw zze(zzenm listener, Executor executor) {
        return zzm(listener, executor);
    }

    public final zzddw zzf(zzenm listener, Executor executor) {
        return zzm(listener, executor);
    }

    public final zzddw zzi(zzenm listener, Executor executor) {
        return zzm(listener, executor);
    }

    public final zzddw zzj(zzenm listener, Executor executor) {
        return zzm(listener, executor);
    }

    public final zzddw zzk(zzenm listener, Executor executor) {
        return zzm(listener, executor);
    }

    public final zzddw zzl(zzenm listener, Executor executor) {
        return zzm(listener, executor);
    }

    public final zzddy zzn() {
        return new zzddy(this.zza, this.zzb, this.zzc);
    }
}

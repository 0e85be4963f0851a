/*
 * Collects the request (zzcxr) and its signal config (zzae) through chained setters. It then
 * builds the signal component zzcjy from them, together with the context, version, trace collector
 * and executor fixed at construction. Both setters must run before zzc.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.a00ds.nonagon.signalgeneration.zzae;
import com.google.android.gms.a00ds.nonagon.signalgeneration.zzg;
import com.google.android.gms.a00ds.nonagon.signalgeneration.zzh;

import java.util.concurrent.Executor;

/**
 * The graph's signal-generation builder (zzciq.zzo): takes the request (zzcxr) and what it is for
 * (zzae) and makes the signal component zzcjy.
 */
final class zzcjx implements zzg {
    private final zzcbt zza;
    private final zzdtu zzb;
    private final Executor zzc;
    private final Context zzd;
    /**
     * Stays null until zza is given a request, and zzc needs it.
     */
    private zzcxr zze;
    private zzae zzf;

    zzcjx(Context context, zzcbt version, zzdtu collector, Executor executor) {
        this.zzd = context;
        this.zza = version;
        this.zzb = collector;
        this.zzc = executor;
    }

    @Override
    public final zzg zza(zzcxr requestInfo) {
        this.zze = requestInfo;
        return this;
    }

    @Override
    public final zzg zzb(zzae signalConfig) {
        this.zzf = signalConfig;
        return this;
    }

    @Override
    public final zzh zzc() {
        // Both setters must have been called by now. The request then supplies the component's
        // context (zza with the builder's context) and its request config (zzg).
        zzhdx.zzc(this.zze, zzcxr.class);
        zzhdx.zzc(this.zzf, zzae.class);
        return new zzcjy(this.zze.zza(this.zzd), this.zza, this.zzb, this.zze.zzg(), this.zzf, this.zzc);
    }
}

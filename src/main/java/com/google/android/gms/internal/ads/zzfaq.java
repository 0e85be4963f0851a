/*
 * Immutable holder of one load's inputs: builder factory, request, a client zzl value, unit id,
 * executor, a zzw value and a zzfgn. zzfap reads only the builder factory and the request.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

final class zzfaq implements zzfgy {
    public final zzfbk zza;
    public final zzfbm zzb;
    public final com.google.android.gms.a00ds.internal.client.zzl zzc;
    public final String zzd;
    public final Executor zze;
    public final com.google.android.gms.a00ds.internal.client.zzw zzf;
    public final zzfgn zzg;
    public zzfaq(zzfbk builder, zzfbm adRequest, com.google.android.gms.a00ds.internal.client.zzl adSize, String adUnitId, Executor executor, com.google.android.gms.a00ds.internal.client.zzw requestConfig, zzfgn contextHolder) {
        this.zza = builder;
        this.zzb = adRequest;
        this.zzc = adSize;
        this.zzd = adUnitId;
        this.zze = executor;
        this.zzf = requestConfig;
        this.zzg = contextHolder;
    }

    @Override
    public final zzfgn zza() {
        // Returns the zzfgn supplied at construction.
        return zzg;
    }

    @Override
    public final Executor zzb() {
        // Returns the executor supplied at construction through the zzfgy contract.
        return zze;
    }
}

/*
 * Builds an ad component marked with zzfbp(true), keeps it, and returns a future chain. The
 * request's first future feeds zzfak, and zzfal then puts the outcome into a new zzfgm. Both steps
 * run on the zzgbr.zzb() executor.
 */
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class zzfam implements zzfbl {
    private final Executor zzb = zzgbr.zzb();
    private zzcxo zza;

    @Override
    public final Object zzd() {
        return this.zza;
    }

    public final zzcxo zza() {
        return zza;
    }

    @Override
    public final ListenableFuture zzc(zzfbm request, zzfbk builderFactory, Object context) {
        return zzb(request, builderFactory, null);
    }

    public final ListenableFuture zzb(zzfbm request, zzfbk builderFactory, zzcxo ad) {
        zzcxn adBuilder = builderFactory.zza(request.zzb);
        adBuilder.zzb(new zzfbp(true));
        // Replaced on every call, so zza returns the component of the latest request.
        this.zza = (zzcxo) adBuilder.zzh();
        zzcuz request2 = this.zza.zzb();
        zzfgm state = new zzfgm();
        ListenableFuture chain = zzgbb.zzm(zzgbb.zzn(zzgas.zzu(request2.zzj()), new zzfak(this, state, request2), zzb), new zzfal(state), zzb);
        return chain;
    }
}

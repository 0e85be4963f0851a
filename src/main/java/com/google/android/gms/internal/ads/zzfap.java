/*
 * Adapter that runs a load through zzfam. zza takes the request and the builder from a zzfaq, and
 * zzb copies the latest built component into the state. The provider is cast to zzfam, so any
 * other zzfbl throws ClassCastException.
 */
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

final class zzfap implements zzfgx {
    private final zzfbl zza;

    public zzfap(zzfbl provider) {
        this.zza = provider;
    }

    @Override
    public final void zzb(zzfgm state) {
        state.zza = ((zzfam) zza).zza();
    }

    @Override
    public final ListenableFuture zza(zzfgy input) {
        zzfaq request = (zzfaq) input;
        zzfbm adRequest = request.zzb;
        zzfbk builder = request.zza;
        return ((zzfam) this.zza).zzb(adRequest, builder, null);
    }
}

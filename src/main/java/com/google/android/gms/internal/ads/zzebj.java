package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A step of the request service's chain (zzebw.zzm): collects the signals of the request's signal
 * graph (zzevw.zza) into the request's bundle.
 */
final class zzebj implements zzgai {
    private final zzevw zza;

    zzebj(zzevw graph) {
        this.zza = graph;
    }

    @Override
    public final ListenableFuture zza(Object bundle) {
        return this.zza.zza().zza(bundle);
    }
}

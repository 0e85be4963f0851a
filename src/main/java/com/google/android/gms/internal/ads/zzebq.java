package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A step of the request service's signal-only chain (zzebw.zzd): collects the signals into the
 * request's bundle (zzevb) and gives them as JSON (zzebk) for the JavaScript engine.
 */
final class zzebq implements zzgai {
    private final zzevb zza;

    zzebq(zzevb collector) {
        this.zza = collector;
    }

    @Override
    public final ListenableFuture zza(Object bundle) {
        return zzgbb.zzn(this.zza.zza(bundle), signals -> zzgbb.zzh(zzebk.zza.zza(signals)), zzcca.zza);
    }
}

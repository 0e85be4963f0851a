/*
 * Future callback that records failures only. It stores the error, sets the outcome to false and
 * queues the builder. Success is ignored, and no immediate flush is forced.
 */
package com.google.android.gms.internal.ads;

final class zzfkf implements zzgax {

    final zzfkh zza;
    final zzfjw zzb;

    zzfkf(zzfkh requestBatcher, zzfjw requestBuilder2) {
        this.zza = requestBatcher;
        this.zzb = requestBuilder2;
    }

    @Override
    public final void zza(Throwable th) {
        zzfkh requestBatcher = this.zza;
        zzfjw requestBuilder2 = this.zzb;
        requestBuilder2.zzg(th);
        requestBuilder2.zzf(false);
        requestBatcher.zza(requestBuilder2);
    }

    @Override
    public final void zzb(Object obj) {
    }
}

/*
 * Future callback that sets the builder's outcome and queues the builder in the zzfkh batcher.
 */
package com.google.android.gms.internal.ads;

final class zzfke implements zzgax {

    final zzfkh zza;
    final zzfjw zzb;
    final boolean zzc;

    zzfke(zzfkh requestBatcher, zzfjw requestBuilder2, boolean z) {
        this.zza = requestBatcher;
        this.zzb = requestBuilder2;
        this.zzc = z;
    }

    @Override
    public final void zza(Throwable th) {
        zzfjw requestBuilder2 = this.zzb;
        // A failure is recorded only for a builder whose zzj reports that it started. The error
        // and the false outcome are set before the builder is queued.
        if (requestBuilder2.zzj()) {
            zzfkh requestBatcher = this.zza;
            requestBuilder2.zzg(th);
            requestBuilder2.zzf(false);
            requestBatcher.zza(requestBuilder2);
            // When zzc is true, the batch is flushed at once through zzg instead of waiting for
            // the scheduled run.
            if (this.zzc) {
                this.zza.zzg();
            }
        }
    }

    @Override
    public final void zzb(Object obj) {
        zzfkh requestBatcher = this.zza;
        zzfjw requestBuilder2 = this.zzb;
        requestBuilder2.zzf(true);
        requestBatcher.zza(requestBuilder2);
        if (this.zzc) {
            this.zza.zzg();
        }
    }
}

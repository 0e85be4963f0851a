/*
 * Future callback that calls the builder's zzh when the future succeeds and ignores failures.
 */
package com.google.android.gms.internal.ads;

final class zzfkd implements zzgax {

    final zzfjw zza;

    zzfkd(zzfjw builder) {
        this.zza = builder;
    }

    @Override
    public final void zza(Throwable th) {
    }

    @Override
    public final void zzb(Object obj) {
        this.zza.zzh();
    }
}

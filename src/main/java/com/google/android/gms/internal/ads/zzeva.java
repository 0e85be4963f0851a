package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Once every source's future has ended (zzevb.zza): writes each source's signals into the
 * request's bundle, in the sources' order, and gives the bundle. A source whose future failed
 * writes nothing.
 */
final class zzeva implements Callable {
    private final List zza;
    private final Object zzb;

    zzeva(List signalFutures, Object bundle) {
        this.zza = signalFutures;
        this.zzb = bundle;
    }

    @Override
    public final Object call() throws Exception {
        for (Object future : this.zza) {
            zzeux signals;
            try {
                signals = (zzeux) ((ListenableFuture) future).get();
            } catch (Exception e) {
                continue;
            }
            if (signals != null) {
                signals.zzj(this.zzb);
            }
        }
        return this.zzb;
    }
}

package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The result of a request stage's chain (zzfie.zza()): the chain's future, with the stage it ended
 * in (zza).
 */
public final class zzfhz extends ForwardingListenableFuture.SimpleForwardingListenableFuture {
    public final zzfio zza;

    zzfhz(zzfio stage, ListenableFuture future) {
        super(future);
        this.zza = stage;
    }
}

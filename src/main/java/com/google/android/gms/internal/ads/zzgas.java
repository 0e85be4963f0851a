package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A future to chain steps on (zzgbb), made from any ListenableFuture with zzu.
 */
public final class zzgas {
    private zzgas() {
    }

    public static ListenableFuture zzu(ListenableFuture future) {
        return FluentFuture.from(future);
    }
}

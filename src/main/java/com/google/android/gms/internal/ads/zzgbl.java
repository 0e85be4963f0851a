package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * An executor whose submitted work comes back as a ListenableFuture.
 */
public interface zzgbl extends ExecutorService {
    ListenableFuture zza(Runnable task);

    ListenableFuture zzb(Callable task);
}

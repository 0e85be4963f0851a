/*
 * Adapts a Guava listening executor service to zzgbl. Every ExecutorService call is forwarded to
 * the wrapped service, and zza and zzb submit a Runnable or a Callable to it and return the
 * ListenableFuture it gives back.
 */
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ForwardingListeningExecutorService;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Callable;

/**
 * A zzgbl that hands its work to a listening executor service.
 */
final class zzgbk extends ForwardingListeningExecutorService implements zzgbl {
    private final ListeningExecutorService zza;

    zzgbk(ListeningExecutorService delegate) {
        this.zza = delegate;
    }

    @Override
    protected ListeningExecutorService delegate() {
        return zza;
    }

    @Override
    public ListenableFuture zza(Runnable task) {
        return zza.submit(task);
    }

    @Override
    public ListenableFuture zzb(Callable task) {
        return zza.submit(task);
    }
}

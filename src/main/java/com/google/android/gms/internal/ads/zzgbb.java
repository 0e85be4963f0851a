package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The steps of the future chains, handed on to guava's Futures.
 */
public final class zzgbb {
    private zzgbb() {
    }

    /** A future already done with value. */
    public static ListenableFuture zzh(Object value) {
        return Futures.immediateFuture(value);
    }

    /** A future already failed with cause. */
    public static ListenableFuture zzg(Throwable cause) {
        return Futures.immediateFailedFuture(cause);
    }

    /** The future's value mapped through function, on executor. */
    public static ListenableFuture zzm(ListenableFuture future, zzftn function, Executor executor) {
        return Futures.transform(future, function::apply, executor);
    }

    /** The future's value mapped through an asynchronous function, on executor. */
    public static ListenableFuture zzn(ListenableFuture future, zzgai function, Executor executor) {
        return Futures.transformAsync(future, zzs(function), executor);
    }

    /** A failure of the given type replaced by the fallback's result (a zzftn or a zzgai). */
    public static ListenableFuture zzf(ListenableFuture future, Class exceptionType, Object fallback, Executor executor) {
        if (fallback instanceof zzgai) {
            return Futures.catchingAsync(future, exceptionType, zzs((zzgai) fallback), executor);
        }
        return Futures.catching(future, exceptionType, ((zzftn) fallback)::apply, executor);
    }

    /** The same for an asynchronous fallback written as a lambda. */
    public static ListenableFuture zzf(ListenableFuture future, Class exceptionType, zzgai fallback, Executor executor) {
        return zzf(future, exceptionType, (Object) fallback, executor);
    }

    /** The future, failed with a TimeoutException if it is not done within the time. */
    public static ListenableFuture zzo(ListenableFuture future, long time, TimeUnit unit, ScheduledExecutorService scheduler) {
        return Futures.withTimeout(future, time, unit, scheduler);
    }

    /** Tells callback how the future ended, on executor. */
    public static void zzr(ListenableFuture future, final zzgax callback, Executor executor) {
        Futures.addCallback(future, new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                callback.zzb(result);
            }

            @Override
            public void onFailure(Throwable cause) {
                callback.zza(cause);
            }
        }, executor);
    }

    /** All the futures' values in a list; fails when one fails. */
    public static ListenableFuture zzd(Iterable futures) {
        return Futures.allAsList(futures);
    }

    /** Waits for all the futures, whether they succeed or fail, then runs a step (see zzgba). */
    public static zzgba zzb(Iterable futures) {
        return new zzgba(Futures.whenAllComplete(futures));
    }

    private static AsyncFunction zzs(zzgai function) {
        return input -> function.zza(input);
    }
}

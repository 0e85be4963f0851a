/*
 * Runs work off the calling thread or on the Android main thread, all through one shared object.
 * Fire-and-forget tasks go to either a cached pool or a fixed pool of four threads. Callables
 * return a Future from the cached pool. Main-thread work goes through a Handler bound to the main
 * Looper. The pools and the handler are static fields, so every caller shares them, and each entry
 * point rejects a null argument with a Kotlin null check before doing any work.
 */
package com.hihonor.gamecenter.fallback.core.utils;

import android.os.Handler;
import android.os.Looper;

import com.common.decrypt_string;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Concurrency utility.
 */
public final class AppExecutors {

    /**
     * The single shared object; the private constructor below stops any other instance from being
     * made.
     */
    @NotNull
    public static final AppExecutors instance = new AppExecutors();
    /** The same object, as some callers read it. */
    public static final AppExecutors INSTANCE = instance;

    private AppExecutors() {
    }

    /**
     * Holds at most four worker threads, and further tasks from runOnFixedPool wait in the pool's
     * queue until a thread is free.
     */
    @Nullable
    private static ExecutorService backgroundExecutor = Executors.newFixedThreadPool(4);

    /**
     * Creates threads on demand and reuses idle ones, so work from runOnCachedPool and
     * submitCallable does not wait behind other tasks for a free thread.
     */
    @Nullable
    private static ExecutorService cachedExecutor = Executors.newCachedThreadPool();

    @Nullable
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    public final void runOnCachedPool(@NotNull Runnable task) {
        Intrinsics.checkNotNullParameter(task, decrypt_string.decrypt(new int[]{23669, 7, 0, 27, 27, 20, 23, 25, 16}));
        // The field is copied to a local before the null test so that the test and the execute
        // call see the same reference; a null pool means the task is silently dropped.
        ExecutorService executorService = cachedExecutor;
        if (executorService != null) {
            executorService.execute(task);
        }
    }

    public final void runOnFixedPool(@NotNull Runnable task) {
        Intrinsics.checkNotNullParameter(task, decrypt_string.decrypt(new int[]{14661, 55, 48, 43, 43, 36, 39, 41, 32}));
        ExecutorService executorService = backgroundExecutor;
        if (executorService != null) {
            executorService.execute(task);
        }
    }

    @NotNull
    public final <T> Future<T> submitCallable(@NotNull Callable<T> callable) {
        Intrinsics.checkNotNullParameter(callable, decrypt_string.decrypt(new int[]{64038, 69, 71, 74, 74, 71, 68, 74, 67}));
        ExecutorService executorService = cachedExecutor;
        // A null pool yields a null future, and the next line then throws a NullPointerException
        // rather than returning null to the caller.
        Future<T> author = executorService != null ? executorService.submit(callable) : null;
        Objects.requireNonNull(author, decrypt_string.decrypt(new int[]{60760, 54, 45, 52, 52, 120, 59, 57, 54, 54, 55, 44, 120, 58, 61, 120, 59, 57, 43, 44, 120, 44, 55, 120, 54, 55, 54, 117, 54, 45, 52, 52, 120, 44, 33, 40, 61, 120, 50, 57, 46, 57, 118, 45, 44, 49, 52, 118, 59, 55, 54, 59, 45, 42, 42, 61, 54, 44, 118, 30, 45, 44, 45, 42, 61, 100, 12, 120, 55, 62, 120, 59, 55, 53, 118, 48, 49, 48, 55, 54, 55, 42, 118, 63, 57, 53, 61, 59, 61, 54, 44, 61, 42, 118, 62, 57, 52, 52, 58, 57, 59, 51, 118, 59, 55, 42, 61, 118, 45, 44, 49, 52, 43, 118, 21, 45, 52, 44, 49, 40, 52, 61, 29, 32, 61, 59, 45, 44, 55, 42, 118, 43, 45, 58, 53, 49, 44, 12, 57, 43, 51, 102}));
        return author;
    }

    /**
     * Static, unlike the other methods. Called on the main thread, the task runs at once and
     * synchronously. Called from any other thread, it is queued on the main Looper and runs later.
     */
    public static final void runOnMainThread(@NotNull Runnable task) {
        Intrinsics.checkNotNullParameter(task, decrypt_string.decrypt(new int[]{48540, 238}));
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            task.run();
        } else {
            Handler handler = mainHandler;
            if (handler != null) {
                handler.post(task);
            }
        }
    }

    /**
     * Returns the Handler's own result, which is false when posting fails, and also returns false
     * when no handler is set.
     */
    public final boolean postDelayed(@NotNull Runnable task, long delayMillis) {
        Intrinsics.checkNotNullParameter(task, decrypt_string.decrypt(new int[]{38641, 131}));
        Handler handler = mainHandler;
        return handler != null && handler.postDelayed(task, delayMillis);
    }
}

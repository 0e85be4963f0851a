/*
 * Shared background thread pool plus a Handler bound to the main looper. The pool keeps up to 2
 * core threads and grows to 4 only once its 32-slot queue is full. Idle threads, core ones
 * included, end after 30 seconds. Tasks arriving when 4 are running and 32 are queued are never
 * run, because the rejection handler only logs them. Threads are named with a decrypted prefix
 * followed by a counter starting at 1.
 */
package com.miterix.sdk.util;

import android.os.Handler;
import android.os.Looper;

import com.common.decrypt_string;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class AsyncExecutor {

    public static final Executor executor = new ThreadPoolExecutor(2, 4, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(32),
            new ThreadFactory() {

                final AtomicInteger threadCounter = new AtomicInteger(1);

                @Override
                public java.lang.Thread newThread(java.lang.Runnable r) {
                    return new java.lang.Thread(r, decrypt_string.decrypt(new int[]{49699, 106, 98, 96, 76, 77, 64, 86, 81, 81, 70, 77, 64, 90, 118, 87, 74, 79, 0}) + threadCounter.getAndIncrement());
                }
            },
            new RejectedExecutionHandler() {
                @Override
                public void rejectedExecution(java.lang.Runnable r, ThreadPoolExecutor executor) {
                    IAlog.log(decrypt_string.decrypt(new int[]{666, 232, 255, 240, 255, 249, 238, 255, 254, 223, 226, 255, 249, 239, 238, 243, 245, 244, 186, 232, 255, 249, 255, 243, 236, 255, 254, 186, 252, 245, 232, 186, 183, 186, 191, 233}), r);
                }
            });

    static {
        ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) executor;
        threadPoolExecutor.allowCoreThreadTimeOut(true);
    }

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Same as calling executor.execute directly; rejected tasks go to the logging handler instead
     * of throwing.
     */
    public static void execute2(java.lang.Runnable r) {
        ((ThreadPoolExecutor) executor).execute(r);
    }

}

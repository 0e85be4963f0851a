/*
 * Runs background work on two separate single-thread pools, so tasks sent to one pool run one at a
 * time in submit order and never wait behind the other pool. Each task is wrapped so a thrown
 * Exception is caught and logged instead of ending the worker thread.
 */
package com.meldabex.msdk.cache2;

import android.util.Log;

import com.common.decrypt_string;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class TaskExecutor {
    private final Executor primaryExecutor;
    private final Executor secondaryExecutor;


    public TaskExecutor() {
        // One core thread with an unbounded queue means submissions are queued rather than
        // rejected; the discard policy silently drops tasks only when the pool can no longer
        // accept them, such as after shutdown.
        primaryExecutor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
            @Override
            public final Thread newThread(Runnable r) {
                return new Thread(r,
                        decrypt_string.decrypt(new int[]{58159, 98, 109, 93, 70, 75, 72, 74, 123, 93, 78, 76, 68, 123,
                        71, 93, 74, 78, 75}));
            }
        }, new ThreadPoolExecutor.DiscardPolicy());
        secondaryExecutor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
            @Override
            public final Thread newThread(Runnable r) {
                return new Thread(r,
                        decrypt_string.decrypt(new int[]{22032, 93, 82, 98, 121, 116, 119, 117, 68, 98, 113, 115, 123,
                        84, 113, 100, 113, 114, 113, 99, 117, 68, 120, 98, 117, 113, 116}));
            }
        }, new ThreadPoolExecutor.DiscardPolicy());
    }

    public final void execute(Runnable runnable) {
        primaryExecutor.execute(new SafeRunnable(runnable));
    }

    public final void executeSecondary(Runnable runnable) {
        secondaryExecutor.execute(new SafeRunnable(runnable));
    }

    /**
     * Catches Exception but not Error, so an Error still ends the worker thread and the pool
     * starts a new one for the next task.
     */
    private static final class SafeRunnable implements Runnable {
        private final Runnable task;

        public SafeRunnable(Runnable task) {
            this.task = task;
        }

        @Override
        public final void run() {
            // A null task is ignored rather than throwing a NullPointerException on the pool
            // thread.
            if (Objects.isNull(task)) {
                return;
            }
            try {
                task.run();
            } catch (Exception e) {
                if (LogConfig.debugEnabled) {
                    Log.e(decrypt_string.decrypt(new int[]{61089, 245, 211, 192, 194, 202, 236, 192, 207, 192, 198, 196,
                            211}),
                            decrypt_string.decrypt(new int[]{45977, 252, 225, 252, 250, 236, 237, 252, 185, 252, 235,
                            235, 246, 235}), e);
                }
            }
        }
    }
}

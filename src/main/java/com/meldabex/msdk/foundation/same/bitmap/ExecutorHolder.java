/*
 * Lazily creates and caches process-wide state: two boolean switches read from ConfigStore and one
 * fixed-size thread pool for callers to share. Each getter builds its value on its first call and
 * returns the cached one after that, so a later change in ConfigStore is not seen. The pool's core
 * and maximum sizes are equal and its queue is unbounded, so extra work waits in the queue instead
 * of starting more threads.
 */
package com.meldabex.msdk.foundation.same.bitmap;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.tools.ConfigStore;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ExecutorHolder {

    private static ThreadPoolExecutor sharedExecutor;
    private static AtomicBoolean primaryFlag;
    private static AtomicBoolean secondaryFlag;

    /**
     * The config key is read with a default of true on the first call; the cached AtomicBoolean
     * answers every later call.
     */
    public static boolean isPrimaryEnabled() {
        if (primaryFlag == null) {
            boolean b = ConfigStore.getInstance()
                    .getBoolean(decrypt_string.decrypt(new int[]{61394, 167, 141, 187, 141, 190, 141, 190, 141, 188}), true);
            primaryFlag = new AtomicBoolean(b);
        }
        return primaryFlag != null && primaryFlag.get();
    }

    /**
     * Works like isPrimaryEnabled, but its config key defaults to false.
     */
    public static boolean isSecondaryEnabled() {
        if (secondaryFlag == null) {
            boolean b = ConfigStore.getInstance()
                    .getBoolean(decrypt_string.decrypt(new int[]{3586, 119, 93, 107, 93, 110, 93, 110, 93, 96, 93, 102}), false);
            secondaryFlag = new AtomicBoolean(b);
        }
        return secondaryFlag != null && secondaryFlag.get();
    }

    public static ThreadPoolExecutor getSharedExecutor() {
        if (sharedExecutor == null) {
            int fws = Runtime.getRuntime().availableProcessors();
            // Twice the processor count plus one, e.g. 4 processors give 9 threads for both the
            // core and the maximum size.
            int cps = fws * 2 + 1;
            sharedExecutor = new ThreadPoolExecutor(cps, cps,
                    5L, TimeUnit.SECONDS,
                    new LinkedBlockingDeque<>(),
                    new ThreadFactory() {
                        @Override
                        public final Thread newThread(Runnable r) {
                            Thread thread = new Thread(r);
                            thread.setName(decrypt_string.decrypt(new int[]{56070, 107, 100, 43, 111, 107, 103, 97, 99, 43, 106, 105, 103, 98, 99, 116, 43, 114, 110, 116, 99, 103, 98}));
                            return thread;
                        }
                    },
                    new ThreadPoolExecutor.DiscardPolicy());
        }
        // Runs on every call, so even core threads end after 5 idle seconds and an unused pool
        // holds no threads.
        sharedExecutor.allowCoreThreadTimeOut(true);
        return sharedExecutor;
    }
}

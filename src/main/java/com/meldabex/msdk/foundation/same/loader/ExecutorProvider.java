/*
 * Provides one ThreadPoolExecutor shared by loader code and sized from ConfigStore values. On the
 * first call, getExecutor reads the core size, maximum size and keep-alive seconds. Each falls
 * back to a default when missing, non-positive or unreadable, and the maximum is raised to the
 * core size when it is lower. If construction throws, a fixed pool of twice the processor count
 * plus one is built instead. The queue is unbounded, so the pool never grows past its core size
 * and DiscardPolicy drops tasks only after shutdown.
 */
package com.meldabex.msdk.foundation.same.loader;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.foundation.tools.ConfigStore;
import com.meldabex.msdk.foundation.tools.Logger2;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorProvider {

    /**
     * Volatile makes a pool assigned on one thread visible to other threads that call getExecutor
     * afterwards.
     */
    private static volatile ThreadPoolExecutor sharedExecutor;

    // Returns the configured value when it is positive, otherwise the default
    private static int readIntConfig(int def, String key) {
        // A stored 0 or -3 keeps the default. An exception from ConfigStore is logged only when
        // DEBUG is on, and the default is returned.
        try {
            int value = ConfigStore.getInstance().getInt(key, def);
            if (value > 0) {
                def = value;
            }
        } catch (Exception e) {
            if (MBridgeConstans.DEBUG) {
                Logger2.debug(decrypt_string.decrypt(new int[]{61968, 83, 127, 125, 125, 127, 126, 68, 113, 99, 123, 92, 127, 113, 116, 117, 98, 68, 120, 98, 117, 113, 116, 64, 127, 127, 124}), e.getMessage());
            }
        }
        return def;
    }

    public static ThreadPoolExecutor getExecutor() {
        String TAG = decrypt_string.decrypt(new int[]{19873, 226, 206, 204, 204, 206, 207, 245, 192, 210, 202, 237, 206, 192, 197, 196, 211, 245, 201, 211, 196, 192, 197, 241, 206, 206, 205});
        if (sharedExecutor == null) {
            // The defaults are 10 core threads, 50 maximum and 5 seconds keep-alive, used whenever
            // the config holds no positive value.
            int core    = readIntConfig(10, decrypt_string.decrypt(new int[]{54034, 113, 77, 102, 77, 126, 77, 102, 77, 98, 77, 113}));
            int max     = readIntConfig(50, decrypt_string.decrypt(new int[]{52351, 28, 32, 11, 32, 19, 32, 11, 32, 15, 32, 18}));
            int keep    = readIntConfig(5, decrypt_string.decrypt(new int[]{28869, 166, 154, 177, 154, 169, 154, 177, 154, 181, 154, 177}));
            // Keeps the constructor from rejecting a maximum below the core size, e.g. core 20
            // with max 8 becomes 20 and 20.
            if (max < core) {
                max = core;
            }
            try {
                if (MBridgeConstans.DEBUG) {
                    Logger2.info(TAG, decrypt_string.decrypt(new int[]{33440, 195, 210, 197, 193, 212, 197, 128, 244, 200, 210, 197, 193, 196, 240, 207, 207, 204, 229, 216, 197, 195, 213, 212, 207, 210, 128, 198, 207, 210, 128, 195, 207, 210, 197, 128}) + core + decrypt_string.decrypt(new int[]{54889, 73, 4, 8, 17, 73}) + max + decrypt_string.decrypt(new int[]{64644, 164, 240, 237, 233, 225, 235, 241, 240, 164}) + keep);
                }
                // If this throws, sharedExecutor stays null and the fallback below builds the
                // pool.
                sharedExecutor = new ThreadPoolExecutor(
                        core,
                        max,
                        keep,
                        TimeUnit.SECONDS,
                        new LinkedBlockingDeque<>(),
                        new ThreadFactory() {
                            @Override
                            public final Thread newThread(Runnable r) {
                                Thread t = new Thread(r);
                                t.setName(decrypt_string.decrypt(new int[]{48820, 217, 214, 153, 192, 213, 199, 223, 153, 216, 219, 213, 208, 209, 198, 153, 192, 220, 198, 209, 213, 208}));
                                return t;
                            }
                        },
                        new ThreadPoolExecutor.DiscardPolicy());
            } catch (Exception e) {
                if (MBridgeConstans.DEBUG) {
                    Logger2.error(TAG, decrypt_string.decrypt(new int[]{39465, 74, 91, 76, 72, 93, 76, 9, 125, 65, 91, 76, 72, 77, 121, 70, 70, 69, 108, 81, 76, 74, 92, 93, 70, 91, 9, 79, 72, 64, 69, 76, 77, 9}), e);
                }
            }
        }
        // Fallback when the configured pool could not be created
        if (sharedExecutor == null) {
            // Fallback sizing: 4 processors give 9 threads with a 5 s keep-alive, the same shape
            // as the shared pool in ExecutorHolder.
            int fws = Runtime.getRuntime().availableProcessors();
            int cps = fws * 2 + 1;
            sharedExecutor = new ThreadPoolExecutor(cps, cps,
                    5L, TimeUnit.SECONDS,
                    new LinkedBlockingDeque<>(),
                    new ThreadFactory() {
                        @Override
                        public final Thread newThread(Runnable r) {
                            Thread thread = new Thread(r);
                            thread.setName(decrypt_string.decrypt(new int[]{48820, 217, 214, 153, 192, 213, 199, 223, 153, 216, 219, 213, 208, 209, 198, 153, 192, 220, 198, 209, 213, 208}));
                            return thread;
                        }
                    },
                    new ThreadPoolExecutor.DiscardPolicy());
        }
        // Runs before every return, so idle threads, core ones included, end after the keep-alive
        // and an idle pool holds none.
        sharedExecutor.allowCoreThreadTimeOut(true);
        return sharedExecutor;
    }
}

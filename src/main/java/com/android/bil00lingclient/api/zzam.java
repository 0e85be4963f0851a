/*
 * ThreadFactory that lets the platform default factory build each thread, so its default settings
 * stay, then renames it with a decoded prefix plus a running number.
 */
package com.android.bil00lingclient.api;

import com.common.decrypt_string;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class zzam implements ThreadFactory {

    private final ThreadFactory zza = Executors.defaultThreadFactory();
    /**
     * Starts at 1 and is read with getAndIncrement, so the first thread gets suffix 1 and the
     * second gets 2, even across concurrent calls.
     */
    private final AtomicInteger zzb = new AtomicInteger(1);

    zzam(BillingClientImpl billingClient) {
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = zza.newThread(runnable);
        int count = zzb.getAndIncrement();
        thread.setName(decrypt_string.decrypt(new int[]{57895, 119, 75, 70, 94, 101, 78, 75, 75, 78, 73, 64, 107, 78, 69, 85, 70, 85, 94, 10}) + count);
        return thread;
    }
}

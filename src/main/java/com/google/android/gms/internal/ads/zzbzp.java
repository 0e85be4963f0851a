/*
 * ThreadFactory that names each thread it creates with a fixed prefix followed by a running
 * number.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class zzbzp implements ThreadFactory {

    /**
     * Shared by all newThread calls, so concurrent callers still get distinct suffixes 1, 2, 3 and
     * so on.
     */
    private final AtomicInteger zza = new AtomicInteger(1);

    zzbzp(zzbzs owner) {
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, decrypt_string.decrypt(new int[]{28696, 89, 124, 79, 119, 106, 115, 125, 106, 48, 75, 91, 81, 87, 86, 71, 76, 89, 75, 83, 71, 93, 64, 93, 91, 77, 76, 87, 74, 49, 56, 59}) + this.zza.getAndIncrement());
    }
}

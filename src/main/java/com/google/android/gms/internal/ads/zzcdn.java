package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * How many video players (zzs) and precache loaders (zzu) are live in the process; the precache
 * chooses its loader by these counts.
 */
public final class zzcdn {
    private static final AtomicInteger zza = new AtomicInteger();
    private static final AtomicInteger zzb = new AtomicInteger();

    private zzcdn() {}

    public static int zzs() {
        return zza.get();
    }

    public static int zzu() {
        return zzb.get();
    }
}

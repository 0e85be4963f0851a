package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/**
 * The input of a step of the load chain (zzfaq): its context (zza) and the executor it runs on (zzb).
 */
public interface zzfgy {
    zzfgn zza();

    Executor zzb();
}

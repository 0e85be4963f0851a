package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A function whose result comes later, as an asynchronous step of a future chain (zzgbb.zzn).
 */
public interface zzgai {
    ListenableFuture zza(Object input) throws Exception;
}

package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A source of request signals (zzevb): its id (zza) and its signals, a future of a zzeux (zzb).
 */
public interface zzeuy {
    int zza();

    ListenableFuture zzb();
}

package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A loader of the load chain (zzfam): zzc loads the ad of a request with a component built by the
 * factory (the context object is the caller's); zzd is the component of its last load.
 */
public interface zzfbl {
    ListenableFuture zzc(zzfbm request, zzfbk builderFactory, Object context);

    Object zzd();
}

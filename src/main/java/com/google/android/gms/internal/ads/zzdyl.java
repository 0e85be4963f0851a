package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Fetches the signals for one signal request (zzbwa): the future gives the answer's body as a
 * stream of JSON.
 */
public interface zzdyl {
    ListenableFuture zzb(zzbwa request);
}

package com.google.android.gms.internal.ads;

/**
 * Collected signals of one source: zzj writes them into the request's bundle.
 */
public interface zzeux {
    void zzj(Object bundle);
}

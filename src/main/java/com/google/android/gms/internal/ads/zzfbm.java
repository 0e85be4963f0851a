package com.google.android.gms.internal.ads;

/**
 * One load of the load chain (zzfaq, zzfam): the request's settings its component is built with.
 */
public final class zzfbm {
    public final zzcxr zzb;

    public zzfbm(zzcxr settings) {
        this.zzb = settings;
    }
}

package com.google.android.gms.internal.ads;

/** Provides the app-open part of zzelh (zzcri): a new zzego on each call. */
public final class zzegp implements zzhdp {
    @Override
    public final zzego zzb() {
        return new zzego();
    }
}

package com.google.android.gms.internal.ads;

/** Provides the rewarded part of zzelh (zzdqi): a new zzekg on each call. */
public final class zzekh implements zzhdp {
    @Override
    public final zzekg zzb() {
        return new zzekg();
    }
}

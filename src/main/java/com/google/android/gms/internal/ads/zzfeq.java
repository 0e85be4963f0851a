package com.google.android.gms.internal.ads;

import com.google.android.gms.a00ds.internal.client.zzl;

/**
 * One ad request's settings as its loaders read them: the request parcel (zzd) and whether the
 * request is the app's own (zzq; signal generation counts it as its own kind, zzf.zze).
 */
public final class zzfeq {
    public final zzl zzd;
    public final boolean zzq;

    public zzfeq(zzl request, boolean ownRequest) {
        this.zzd = request;
        this.zzq = ownRequest;
    }

    public final boolean zzb() {
        return this.zzq;
    }
}

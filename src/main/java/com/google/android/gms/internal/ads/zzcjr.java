package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Provider of the app's context over the graph's module (zzcit), as zzcji and zzcjk provide its
 * version and screen state; the request service's signal cache is made with it (zzecp).
 */
public final class zzcjr implements zzhdp {
    private final zzcit zza;

    public zzcjr(zzcit module) {
        this.zza = module;
    }

    @Override
    public final Context zzb() {
        Context context = this.zza.zza();
        zzhdx.zzb(context);
        return context;
    }
}

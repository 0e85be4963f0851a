package com.google.android.gms.internal.ads;

import android.content.Context;

import java.lang.ref.WeakReference;

/** The graph's module over its configuration (zzcir): the app's context, the version info, the caller's context. */
public final class zzcit {
    private final zzcir zza;

    public zzcit(zzcir config, Object unused) {
        this.zza = config;
    }

    final Context zza() {
        return zzcir.zza(this.zza);
    }

    final zzcbt zzb() {
        return zzcir.zzb(this.zza);
    }

    final WeakReference zzc() {
        return zzcir.zze(this.zza);
    }
}

/*
 * Mutable holder for a zzcbt and a context. Chained zzd and zzc calls fill it, package-level
 * static accessors read it back, and zzciq fills it this way before wrapping it in a zzcit.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class zzcir {
    private zzcbt zza;
    private Context zzb;
    private WeakReference zzc;

    public final zzcir zzd(zzcbt adConfig) {
        this.zza = adConfig;
        return this;
    }

    // Keeps a weak reference to the given context and prefers its application context.
    public final zzcir zzc(Context context) {
        this.zzc = new WeakReference<>(context);
        // A null context throws here; the strong field holds the given context itself only when it
        // has no application context.
        this.zzb = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return this;
    }

    /**
     * Each accessor returns null until its matching setter has run.
     */
    static Context zza(zzcir config) {
        return config.zzb;
    }

    static zzcbt zzb(zzcir config) {
        return config.zza;
    }

    static WeakReference zze(zzcir config) {
        return config.zzc;
    }
}

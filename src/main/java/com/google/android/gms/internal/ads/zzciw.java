package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Provides the Context the dependency graph was made with.
 */
public final class zzciw implements zzhdp {
    private final Context zza;

    public zzciw(Context context) {
        this.zza = context;
    }

    public final Context zza() {
        return zza;
    }

    @Override
    public final Object zzb() {
        return zza();
    }
}

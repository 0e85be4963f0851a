package com.google.android.gms.internal.ads;

/** The graph's module that carries the zzcju handed in at its build. */
public final class zzcmv {
    final zzcju zza;

    public zzcmv(zzcju module) {
        this.zza = module;
    }
}

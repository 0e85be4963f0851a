package com.google.android.gms.internal.ads;

/** Hears each answer (zzfsf) of the overlay display service. */
public interface zzfsg {
    void zza(zzfsf result);
}

package com.google.android.gms.internal.ads;

/** Hears that an ad's view went away. */
public interface zzdcs {
    void zza();
}

package com.google.android.gms.internal.ads;

/** Hears an ad's app events (a name and its data). */
public interface zzbiv {
    void zzb(String name, String value);
}

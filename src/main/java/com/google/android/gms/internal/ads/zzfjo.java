package com.google.android.gms.internal.ads;

/** Sends one trace (a url or its query) to the ad server's trace endpoint. */
public interface zzfjo {
    void zza(String trace);
}

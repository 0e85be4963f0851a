package com.google.android.gms.internal.ads;

/** Sends an ad's report urls (pings), one (zzc, with data for it or null) or a list (zzd). */
public interface zzfla {
    void zzc(String url, Object data);

    void zzd(java.util.List urls);
}

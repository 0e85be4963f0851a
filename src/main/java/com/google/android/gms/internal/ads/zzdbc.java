package com.google.android.gms.internal.ads;

/**
 * Listener of an ad request: its signals (zzbs) and the response it got (zzbt).
 */
public interface zzdbc {
    void zzbs(zzbwa request);

    void zzbt(zzfeh response);
}

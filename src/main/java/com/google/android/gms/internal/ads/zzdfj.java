package com.google.android.gms.internal.ads;

/**
 * Listener of an ad's load: loaded (zzk) and its load request finished (zzl).
 */
public interface zzdfj {
    void zzk();

    void zzl();
}

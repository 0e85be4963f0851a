package com.google.android.gms.internal.ads;

/**
 * Listener told when an ad has loaded (zzr).
 */
public interface zzczv {
    void zzr();
}
